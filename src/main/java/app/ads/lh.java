package app.ads;

/** Radix checks for number parsing. */
public final class lh {
    private lh() {}

    /** Returns radix, or throws IllegalArgumentException when it is outside 2..36. */
    public static int e(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
