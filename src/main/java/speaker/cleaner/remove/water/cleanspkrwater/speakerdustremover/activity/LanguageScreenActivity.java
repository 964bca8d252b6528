/*
 * Shows a language picker with a fixed list of 21 languages and saves the user's choice. onCreate
 * inflates the layout and checks that every required view exists. It then builds the list, reads
 * any saved choice to decide whether the done and back icons show, and hands the list to a
 * LanguageAdapter with this activity as its listener. Choices come back through
 * onLanguageSelected, which stores them and reveals the done icon. applyLanguage saves a code and
 * name and moves on to MainsActivity. onCreate must finish before getDoneLanguage, the back button
 * or onBackPressed can use the fields it sets.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.LanguageScreenBinding;
import app.ads.StringLabels;

import app.popup.test.LanguageSelectListener;
import app.popup.test.PreferenceStore;
import app.popup.test.SoundTestActivity;

import app.ui.adapter.LanguageAdapter;

import androidx.viewbinding.ViewBindings;
import callback.InterstitialCallback;
import handler.BackClickHandler;
import binding.BannerAdBinding;
import action.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.Language;

public final class LanguageScreenActivity extends SoundTestActivity implements LanguageSelectListener {

    /**
     * Holds 0, the same value as View.VISIBLE.
     */
    public static final int VISIBLE = 0;

    public ImageView doneLanguage;

    public ImageView backButton;
    /**
     * Set in onCreate only after all five required child views are found.
     */
    public LanguageScreenBinding binding;
    public final ArrayList<Language> languages = new ArrayList<>();
    public LanguageAdapter languageAdapter;
    /**
     * These two fields hold the last choice passed to onLanguageSelected; both stay null until the
     * first call.
     */
    public String selectedLanguageCode;
    public String selectedLanguageName;

    /**
     * The saved language code read from preferences, or empty when nothing is saved. It is null
     * only before onCreate reaches the preference read.
     */
    public String temp;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_language_screen, null, false);
        // i always holds the ID of the view being looked up, so the exception at the end names the
        // view that is missing. For example, if the RecyclerView is absent, i is already
        // R.id.languagerecycle when the throw runs.
        int i = R.id.banner_ad_container;

        View bannerContainer = ViewBindings.findChildViewById(inflate, R.id.banner_ad_container);
        // Each lookup is nested inside the previous one's null check, so the binding is built only
        // when the banner container, list, done icon, back icon and toolbar are all present.
        if (bannerContainer != null) {
            BannerAdBinding bannerBinding = BannerAdBinding.bind(bannerContainer);
            i = R.id.languagerecycle;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.languagerecycle);
            if (recyclerView != null) {
                i = R.id.lanuagedone;

                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.lanuagedone);
                if (appCompatImageView != null) {
                    i = R.id.lv_back;

                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.lv_back);
                    if (appCompatImageView4 != null) {
                        i = R.id.toolsBar;

                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolsBar);
                        if (constraintLayout != null) {

                            this.binding = new LanguageScreenBinding((ConstraintLayout) inflate, bannerBinding, recyclerView, appCompatImageView, appCompatImageView4, constraintLayout);
                            setContentView((ConstraintLayout) inflate);

                            // bannerAd is inherited and runs only once the inflated layout is the
                            // content view.
                            bannerAd();

                            // The same done and back IDs are looked up again through the activity.
                            // The cast to ImageView holds because AppCompatImageView extends
                            // ImageView.
                            View findViewById = findViewById(R.id.lanuagedone);
                            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.lanuagedone)");
                            this.doneLanguage = (ImageView) findViewById;
                            View findViewById2 = findViewById(R.id.lv_back);
                            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.lv_back)");
                            this.backButton = (ImageView) findViewById2;
                            ArrayList<Language> arrayList = this.languages;
                            // Each entry gets a flag drawable, a label built by
                            // StringLabels.buildLabel, and the native name. The label uses the
                            // localized string resource, a fresh StringBuilder and the native name
                            // in parentheses. The list order is the order handed to the adapter.
                            arrayList.add(new Language(R.drawable.englishround, StringLabels.buildLabel(this, R.string.English, new StringBuilder(), "(English)"), "English"));
                            arrayList.add(new Language(R.drawable.india, StringLabels.buildLabel(this, R.string.hindi, new StringBuilder(), "(हिंदी)"), "हिंदी"));
                            arrayList.add(new Language(R.drawable.germany, StringLabels.buildLabel(this, R.string.German, new StringBuilder(), "(Deutsch)"), "Deutsch"));
                            arrayList.add(new Language(R.drawable.spanishround, StringLabels.buildLabel(this, R.string.Spanish, new StringBuilder(), "(Español)"), "Español"));
                            arrayList.add(new Language(R.drawable.france, StringLabels.buildLabel(this, R.string.French, new StringBuilder(), "(Français)"), "Français"));
                            arrayList.add(new Language(R.drawable.russia, StringLabels.buildLabel(this, R.string.Russian, new StringBuilder(), "(Русский)"), "Русский"));
                            arrayList.add(new Language(R.drawable.indonesia, StringLabels.buildLabel(this, R.string.Indonesian, new StringBuilder(), "(Indonesia)"), "Bahasa Indonesia"));
                            arrayList.add(new Language(R.drawable.japanround, StringLabels.buildLabel(this, R.string.Japan, new StringBuilder(), "(日本語)"), "日本語"));
                            arrayList.add(new Language(R.drawable.china, StringLabels.buildLabel(this, R.string.Chinese, new StringBuilder(), "(中文)"), "中文"));
                            arrayList.add(new Language(R.drawable.southkorearound, StringLabels.buildLabel(this, R.string.Korean, new StringBuilder(), "(한국인)"), "한국인"));
                            arrayList.add(new Language(R.drawable.vietnamround, StringLabels.buildLabel(this, R.string.Vietnam, new StringBuilder(), "(Tiếng Việt)"), "Tiếng Việt"));
                            arrayList.add(new Language(R.drawable.portugal, StringLabels.buildLabel(this, R.string.Portuguese, new StringBuilder(), "(Português)"), "Português"));
                            arrayList.add(new Language(R.drawable.southafricaround, StringLabels.buildLabel(this, R.string.Afrikaans, new StringBuilder(), "(Afrikaans)"), "Afrikaans"));
                            arrayList.add(new Language(R.drawable.philippines, StringLabels.buildLabel(this, R.string.Filipino, new StringBuilder(), "(Filipino)"), "Filipino"));
                            arrayList.add(new Language(R.drawable.ukraine, StringLabels.buildLabel(this, R.string.Ukrainian, new StringBuilder(), "(українська)"), "українська"));
                            arrayList.add(new Language(R.drawable.turkey, StringLabels.buildLabel(this, R.string.Turkish, new StringBuilder(), "(Türkçe)"), "Türkçe"));
                            arrayList.add(new Language(R.drawable.thailand, StringLabels.buildLabel(this, R.string.Thai, new StringBuilder(), "(แบบไทย)"), "แบบไทย"));
                            arrayList.add(new Language(R.drawable.bangladesh, StringLabels.buildLabel(this, R.string.Bengali, new StringBuilder(), "(বাংলা)"), "বাংলা"));
                            arrayList.add(new Language(R.drawable.poland, StringLabels.buildLabel(this, R.string.Polish, new StringBuilder(), "(Polski)"), "Polski"));
                            arrayList.add(new Language(R.drawable.italy, StringLabels.buildLabel(this, R.string.Italian, new StringBuilder(), "(Italiano)"), "Italiano"));
                            arrayList.add(new Language(R.drawable.arabicround, StringLabels.buildLabel(this, R.string.Arabic, new StringBuilder(), "(عربي)"), "عربي"));
                            SharedPreferences sharedPreferences = getSharedPreferences("com.image.generator.speakercleaner", MODE_PRIVATE);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…(PREF_NAME, PRIVATE_MODE)");

                            // The key "SELECT_LANGUAGE" is the same key name that applyLanguage
                            // writes through PreferenceStore.
                            temp = sharedPreferences.getString("SELECT_LANGUAGE", "");
                            // A null result becomes empty, so the length check below is the single
                            // test for "nothing saved yet".
                            if (temp == null) {
                                temp = "";
                            }
                            // No language saved yet: hide the done and back buttons until one is chosen
                            if (temp.length() == 0) {
                                // The done icon stays INVISIBLE, so it keeps its space in the
                                // toolbar. The back button is GONE and takes no space.
                                getDoneLanguage().setVisibility(View.INVISIBLE);
                                // The local copy and null check throw Kotlin's
                                // uninitialized-property error. backButton was assigned a few
                                // lines above, so this branch should not be reached.
                                ImageView imageView = backButton;
                                if (imageView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("backButton");
                                    throw null;
                                }
                                imageView.setVisibility(View.GONE);
                            } else {
                                // A choice is already saved, so both icons are shown right away
                                // and the user can confirm or leave.
                                getDoneLanguage().setVisibility(View.VISIBLE);
                                ImageView imageView2 = backButton;
                                if (imageView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("backButton");
                                    throw null;
                                }
                                imageView2.setVisibility(View.VISIBLE);
                            }
                            // The adapter receives the list, this context, the saved code in temp,
                            // and this activity as its LanguageSelectListener.
                            this.languageAdapter = new LanguageAdapter(arrayList, this, this.temp, this);
                            RecyclerView recyclerView2 = (RecyclerView) binding.languagerecycle;
                            // The list scrolls vertically and is not reversed, so rows keep the
                            // list's order from top to bottom.
                            recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            recyclerView2.setAdapter(this.languageAdapter);
                            // The done icon gets a ClickHandler built with 4 and this activity.
                            // The back icon gets a BackClickHandler built with 1 and this
                            // activity.
                            getDoneLanguage().setOnClickListener(new ClickHandler(4, this));
                            ImageView fakeBackButton = this.backButton;
                            if (fakeBackButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("backButton");
                                throw null;
                            }
                            fakeBackButton.setOnClickListener(new BackClickHandler(1, this));
                            // This return skips the exception below, which runs only when one of
                            // the nested lookups failed.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs before the choice logic, so both of the paths below come after
        // the default back handling.
        super.onBackPressed();
        // temp is null only if onCreate never reached the preference read. In that case the
        // uninitialized-property error is thrown.
        String savedLanguage = this.temp;
        if (savedLanguage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("temp");
            throw null;
        }
        // When nothing is saved, the back press applies English with code "en". The name comes
        // from the R.string.English resource, so it is the localized label rather than a fixed
        // word.
        if (savedLanguage.length() == 0) {
            String language = getString(R.string.English);
            Intrinsics.checkNotNullExpressionValue(language, "getString(R.string.English)");
            applyLanguage("en", language);
            return;
        }
        // When a choice was saved earlier, an inherited interstitial is shown instead, with an
        // InterstitialCallback built with 8 and this activity.
        showInitialInterstitial(new InterstitialCallback(8, this));
    }


    @Override
    public final void onLanguageSelected(String languageCode, String languageSelectName) {
        // Only the name is null-checked, so languageCode may arrive as null and be stored as is.
        Intrinsics.checkNotNullParameter(languageSelectName, "languageSelectName");
        this.selectedLanguageCode = languageCode;
        this.selectedLanguageName = languageSelectName;
        // Any selection reveals the done icon, even on a first run where onCreate hid it as
        // INVISIBLE.
        getDoneLanguage().setVisibility(View.VISIBLE);
    }

    /**
     * Returns the done icon set in onCreate. Calling this before that assignment throws Kotlin's
     * uninitialized-property error instead of returning null.
     */
    public final ImageView getDoneLanguage() {
        ImageView imageView = this.doneLanguage;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("doneLanguage");
        throw null;
    }



    public final void applyLanguage(String languageCode, String languageName) {
        // The code is written before the name, and both are saved before the next screen starts. A
        // later visit to this screen then finds a non-empty code and shows both icons.
        PreferenceStore.saveString(this, "SELECT_LANGUAGE", languageCode);
        PreferenceStore.saveString(this, "SELECT_LANGUAGE_NAME", languageName);
        // finish follows startActivity, so this picker is removed from the back stack once
        // MainsActivity opens.
        startActivity(new Intent(this, MainsActivity.class));
        finish();
    }
}
