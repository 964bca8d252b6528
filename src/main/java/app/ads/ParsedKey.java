package app.ads;

import com.google.crypto.tink.Key;

/** A key read from its serialized form. */
public final class ParsedKey {
    public final Key key;

    public ParsedKey(Key key) {
        this.key = key;
    }
}
