// Stand-in for the animation library's value parser (renamed in the sources): reads one value, scaled.
package t2;

import u2.b_2;
import u2.c_2;

public interface d0_2 {
    Object b(c_2 reader, float scale) throws b_2;
}
