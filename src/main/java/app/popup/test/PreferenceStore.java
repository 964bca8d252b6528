package app.popup.test;

import android.content.Context;

/**
 * Writes to the preference file that the language screen and LocaleHelper read.
 */
public final class PreferenceStore {
    public static final String PREF_NAME = "com.image.generator.speakercleaner";

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
