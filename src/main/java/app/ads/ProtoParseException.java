package app.ads;

import java.io.IOException;

/** The bytes of a protocol buffer can't be read. */
public class ProtoParseException extends IOException {
    public ProtoParseException(Throwable cause) {
        super(cause);
    }
}
