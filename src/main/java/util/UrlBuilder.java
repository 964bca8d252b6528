package util;

public final class UrlBuilder {
    /** Appends the query suffix as given; the caller has already put any "&" in front of it. */
    public static String withQuery(String url, String suffix) {
        return url + suffix;
    }
}
