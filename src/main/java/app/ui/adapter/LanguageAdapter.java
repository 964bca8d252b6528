/*
 * Lists the languages the user can pick, each row showing an icon, a display name and a check
 * mark. The check mark comes from turning the row's language name into a code with toLanguageCode
 * and comparing it with selectedLanguage, so selectedLanguage is expected to hold such a code, for
 * example "de". Each bind also attaches a fresh ItemClickListener that carries this adapter and
 * the row's Language and handles taps on the row.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listener.ItemClickListener;

import app.popup.test.LanguageSelectListener;

import java.util.ArrayList;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.Language;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Language> languages;
    public final LanguageSelectListener listener;
    /**
     * Code of the language shown as checked. It may be null, in which case no row is checked,
     * because toLanguageCode never returns null.
     */
    public String selectedLanguage;

    // A single item in the language list
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkbox;
        public final ImageView icon;
        public final TextView languageName;

        /**
         * Caches the row's views once per holder; a missing id throws here rather than at bind
         * time.
         */
        public LanguageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imageicon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imageicon)");
            this.icon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.languagetype);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.languagetype)");
            this.languageName = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.emptycheckboxr);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.emptycheckboxr)");
            this.checkbox = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.languagelayout);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.languagelayout)");
            LinearLayout linearLayout = (LinearLayout) findViewById4;
        }
    }

    public LanguageAdapter(ArrayList<Language> arrayList, Activity activity, String str, LanguageSelectListener languageSelectListener) {
        Intrinsics.checkNotNullParameter(arrayList, "languageArrayList");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The list, activity and listener must be non-null, while selectedLanguage is stored as
        // given.
        Intrinsics.checkNotNullParameter(languageSelectListener, "itemLanguageSelect");
        this.languages = arrayList;
        this.activity = activity;
        this.selectedLanguage = str;
        this.listener = languageSelectListener;
    }

    // Maps a language's native name to its locale code; anything unmatched falls back to "en"
    public static String toLanguageCode(String str) {
        // The switch picks a candidate by str.hashCode() and each case then confirms with equals,
        // since different strings can share a hash; a case whose equals fails breaks out to the
        // fallback. Matching is exact and case-sensitive, and a null str throws
        // NullPointerException at hashCode(). Example: "Deutsch" returns "de", but lower-case
        // "deutsch" fails the check and gets "en".
        switch (str.hashCode()) {
            case -2041727882:
                if (str.equals("हिंदी")) {
                    return "hi";
                }
                break;
            case -1931612036:
                if (str.equals("বাংলা")) {
                    return "bn";
                }
                break;
            case -1898793020:
                if (str.equals("Polski")) {
                    return "pl";
                }
                break;
            case -1653885057:
                if (str.equals("Türkçe")) {
                    return "tr";
                }
                break;
            case -1575530339:
                if (str.equals("Français")) {
                    return "fr";
                }
                break;
            case -1185086888:
                if (str.equals("Русский")) {
                    return "ru";
                }
                break;
            case -1155591125:
                if (str.equals("Português")) {
                    return "pt";
                }
                break;
            case -1071093480:
                if (str.equals("Deutsch")) {
                    return "de";
                }
                break;
            case -666363110:
                // Unlike the other cases this returns a three-letter code, so selectedLanguage
                // must be "phi" for this row to show as checked.
                if (str.equals("Filipino")) {
                    return "phi";
                }
                break;
            case 646394:
                if (str.equals("中文")) {
                    return "zh";
                }
                break;
            case 25921943:
                if (str.equals("日本語")) {
                    return "ja";
                }
                break;
            case 49030714:
                if (str.equals("عربي")) {
                    return "ar";
                }
                break;
            case 53917191:
                if (str.equals("한국인")) {
                    return "ko";
                }
                break;
            // English needs no return of its own: the equals result is discarded and the break
            // leads to the shared "en" fallback.
            case 60895824:
                str.equals("English");
                break;
            case 212156143:
                if (str.equals("Español")) {
                    return "es";
                }
                break;
            case 368885610:
                if (str.equals("Bahasa Indonesia")) {
                    return "in";
                }
                break;
            case 538670926:
                if (str.equals("แบบไทย")) {
                    return "th";
                }
                break;
            case 1127340175:
                if (str.equals("Italiano")) {
                    return "it";
                }
                break;
            case 1225600157:
                if (str.equals("Tiếng Việt")) {
                    return "vi";
                }
                break;
            case 1356640532:
                if (str.equals("Afrikaans")) {
                    return "af";
                }
                break;
            case 1692564910:
                if (str.equals("українська")) {
                    return "uk";
                }
                break;
        }
        return "en";
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        // A null entry leaves the row's icon, text, check mark and click listener as they were.
        Language language = this.languages.get(i);
        if (language != null) {
            // getImage() is used directly as a drawable resource id.
            int image = language.getImage();
            languageViewHolder.icon.setImageResource(image);
            String fullNameLanguage = language.getFullNameLanguage();
            // The displayed text comes from getFullNameLanguage, while the check below uses
            // getLanguageName; only the latter has to match a name that toLanguageCode knows.
            languageViewHolder.languageName.setText(fullNameLanguage);
            // The stored name is trimmed, then goes through toLanguageCode and is compared with
            // selectedLanguage to choose the icon. Names outside the table map to "en", so with
            // "en" selected they get the same icon as English.
            int i2 = Intrinsics.areEqual(this.selectedLanguage, toLanguageCode(StringsKt.trim(language.getLanguageName()).toString())) ? R.drawable.checkicon : R.drawable.emptyicon;
            languageViewHolder.checkbox.setImageResource(i2);
            // A new listener is set on every bind so a recycled row never keeps the Language of
            // the row it showed before.
            languageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 1, language));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Uses the activity as the inflater's context; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.select_language, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new LanguageViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }
}
