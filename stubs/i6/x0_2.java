// Stand-in for protocol buffers' invalid-message exception.
package i6;

import java.io.IOException;

public class x0_2 extends IOException {
    public x0_2(String message) {
        super(message);
    }

    public static x0_2 a() {
        return new x0_2("Protocol message had invalid UTF-8.");
    }
}
