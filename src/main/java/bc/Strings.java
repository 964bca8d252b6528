package bc;

import app.ads.StringConcat;

import kotlin.jvm.internal.Intrinsics;

public class Strings extends p {
    /**
     * Returns at most the first i characters. A negative i throws; an i past the end is clamped,
     * so take("abc", 5) gives "abc".
     */
    public static final String take(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!(i >= 0)) {
            throw new IllegalArgumentException(StringConcat.concat("Requested character count ", i, " is less than zero.").toString());
        }
        int length = str.length();
        if (i > length) {
            i = length;
        }
        String substring = str.substring(0, i);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
}
