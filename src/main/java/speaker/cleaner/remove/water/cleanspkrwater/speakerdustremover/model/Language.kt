package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model

/**
 * A row of the language screen: flag, label shown ("name(native name)") and the native name that
 * maps to the locale code.
 */
data class Language(val image: Int, val fullNameLanguage: String, val languageName: String)
