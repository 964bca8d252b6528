package app.update;

/** Update options: the update type (0 flexible, 1 immediate) and whether a fallback intent may be used. */
public final class o_2 {
    public final int a;
    public final boolean b;

    public o_2(int updateType, boolean allowFallback) {
        this.a = updateType;
        this.b = allowFallback;
    }
}
