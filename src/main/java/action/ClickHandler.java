package action;

import android.view.View;

import app.popup.test.PreferenceStore;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.LanguageScreenActivity;

/**
 * Click listener whose kind picks the action. 4: the language screen's done icon applies the
 * picked language, or the saved one when none was picked.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                LanguageScreenActivity screen = (LanguageScreenActivity) target;
                if (screen.selectedLanguageCode != null) {
                    screen.applyLanguage(screen.selectedLanguageCode, screen.selectedLanguageName);
                } else {
                    String savedName = screen.getSharedPreferences(PreferenceStore.PREF_NAME, 0)
                            .getString("SELECT_LANGUAGE_NAME", "");
                    screen.applyLanguage(screen.temp, savedName);
                }
                break;
        }
    }
}
