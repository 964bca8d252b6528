// Stand-in for the measurement service's flag supplier (not served): hands out the flag values.
package h6;

public final class a9_2 implements n4_2 {
    public static final a9_2 t = new a9_2();

    private final b9_2 flags = new b9_2(Boolean.FALSE);

    @Override
    public b9_2 a_6() {
        return flags;
    }
}
