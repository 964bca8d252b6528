// Stand-in for the measurement script interpreter's value type (not served).
package h6;

public interface o_2 {
    o_2 k = new f_2(true);
    o_2 l = new f_2(false);

    /** The value as a string. */
    String f();
}
