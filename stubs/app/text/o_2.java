// Stand-in for a renamed Kotlin text helper: hands on to kotlin.text.StringsKt.trim.
package app.text;

import kotlin.text.StringsKt;

public final class o_2 {
    public static CharSequence b0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
