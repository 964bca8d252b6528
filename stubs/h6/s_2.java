// Stand-in for the measurement script interpreter's string value (not served).
package h6;

public final class s_2 implements o_2 {
    public final String s;

    public s_2(String value) {
        s = value;
    }

    @Override
    public String f() {
        return s;
    }
}
