package listener;

import android.view.View;

import app.ui.adapter.LanguageAdapter;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.Language;

/**
 * Click listener of a language row. Kind 1: the check mark moves to the row's code and the
 * adapter's listener is told of the pick.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int kind;
    public final Language language;

    public ItemClickListener(LanguageAdapter adapter, int kind, Language language) {
        this.adapter = adapter;
        this.kind = kind;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                String name = language.getLanguageName().trim();
                String code = LanguageAdapter.toLanguageCode(name);
                adapter.selectedLanguage = code;
                adapter.listener.onLanguageSelected(code, name);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
