/*
 * Hosts the main screen. Each of the four tab views swaps a new fragment into fragmentContainer,
 * and the cleaner tab is shown on a fresh start. Back is taken over by an exit bottom sheet.
 * exitSheet keeps the sheet built last, so its exit action can close it before every activity of
 * the task finishes.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.handlers.ClickDispatcher;
import app.handlers.NavigationClickDispatcher;
import app.popup.test.SoundTestActivity;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.HeadsetCleanFragment;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.PhoneSpeakerCleanerFragment;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.SoundFragment;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.TipsFragment;

/**
 * The main screen: four tabs, and an exit sheet on back.
 */
public final class MainsActivity extends SoundTestActivity {
    /**
     * Replaced on every Back press, so it always refers to the sheet built most recently.
     */
    public BottomSheetDialog exitSheet;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mains);
        findViewById(R.id.tabCleaner).setOnClickListener(v -> showTab(new PhoneSpeakerCleanerFragment()));
        findViewById(R.id.tabSound).setOnClickListener(v -> showTab(new SoundFragment()));
        findViewById(R.id.tabHeadset).setOnClickListener(v -> showTab(new HeadsetCleanFragment()));
        findViewById(R.id.tabTips).setOnClickListener(v -> showTab(new TipsFragment()));
        // On a re-creation the fragment manager restores the tab that was showing, so the default
        // tab is added only on a fresh start.
        if (savedInstanceState == null) {
            showTab(new PhoneSpeakerCleanerFragment());
        }
    }

    public final void showTab(Fragment fragment) {
        // replace leaves a single tab fragment in the container. Each click makes a new instance,
        // so a tab does not keep its state between visits.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes this screen directly; it only
        // opens the sheet.
        exitSheet = new BottomSheetDialog(this);
        exitSheet.setContentView(R.layout.dialog_exit);
        exitSheet.findViewById(R.id.btnExit).setOnClickListener(new NavigationClickDispatcher(2, this));
        exitSheet.findViewById(R.id.btnStay).setOnClickListener(new ClickDispatcher(3, exitSheet));
        exitSheet.show();
    }

    // The exit sheet's exit action: closes the sheet and leaves the app.
    public static void onSecondaryClick(MainsActivity activity, View view) {
        activity.exitSheet.dismiss();
        // finishAffinity closes this screen and the activities below it with the same affinity in
        // the task.
        activity.finishAffinity();
    }

    // The exit sheet's stay action.
    public static void onBottomSheetClick(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }
}
