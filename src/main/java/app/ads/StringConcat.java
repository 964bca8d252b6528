package app.ads;

public final class StringConcat {
    /** Builds prefix + number + suffix. */
    public static String concat(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
