package app.popup.test;

/**
 * Told when a row of the language list is tapped.
 */
public interface LanguageSelectListener {
    void onLanguageSelected(String code, String name);
}
