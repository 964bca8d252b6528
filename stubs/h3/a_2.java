// Stand-in for Glide's disk cache: finds and stores files by key.
package h3;

import java.io.File;

public interface a_2 {
    /** The file stored under key, or null. */
    File c(c3.f_2 key);

    void b(c3.f_2 key, f3.g_2 writer);
}
