// Stand-in for the measurement service's flag values (not served): no service sets a flag, so it keeps its default.
package h6;

public final class b9_2 {
    private final Object value;

    public b9_2(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
