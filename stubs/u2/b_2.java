// Stand-in for the animation library's JSON encoding exception (renamed in the sources): unreadable JSON.
package u2;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
