// Stand-in for the measurement script interpreter's boolean value (not served).
package h6;

public final class f_2 implements o_2 {
    public final boolean a;

    f_2(boolean value) {
        a = value;
    }

    @Override
    public String f() {
        return String.valueOf(a);
    }
}
