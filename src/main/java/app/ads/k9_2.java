package app.ads;

public final class k9_2 {
    /** Builds prefix + number + suffix. */
    public static String h(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
