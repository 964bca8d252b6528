package app.popup.test

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives a context the locale saved under SELECT_LANGUAGE; with none saved the context is returned
 * as it is.
 */
object LocaleHelper {
    @JvmStatic
    fun wrap(context: Context): Context {
        val languageCode = context.getSharedPreferences(PreferenceStore.PREF_NAME, Context.MODE_PRIVATE)
            .getString("SELECT_LANGUAGE", "")
        if (languageCode.isNullOrEmpty()) {
            return context
        }
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
