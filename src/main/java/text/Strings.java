package text;

public final class Strings {
    /** Joins the three parts in order, with nothing between them. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
