package app.ads;

import android.content.Context;

/**
 * Builds a label from a string resource followed by a suffix, e.g. "German(Deutsch)".
 */
public final class StringLabels {
    public static String buildLabel(Context context, int resId, StringBuilder sb, String suffix) {
        sb.append(context.getString(resId));
        sb.append(suffix);
        return sb.toString();
    }
}
