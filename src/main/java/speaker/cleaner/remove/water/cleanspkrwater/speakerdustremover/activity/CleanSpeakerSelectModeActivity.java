package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.handlers.ClickDispatcher;
import app.handlers.NavigationClickDispatcher;

import app.popup.test.SoundTestActivity;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

/**
 * Lets the user pick a cleaning mode. Each mode plays its own fixed tone on the cleaning screen.
 */
public final class CleanSpeakerSelectModeActivity extends SoundTestActivity {
    /**
     * Tone of the water mode in Hz: a low tone that shakes water out of the speaker grille.
     */
    public static final int WATER_FREQUENCY = 165;
    /**
     * Tone of the dust mode in Hz.
     */
    public static final int DUST_FREQUENCY = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_speaker_select_mode);
        findViewById(R.id.btnWaterMode).setOnClickListener(new ClickDispatcher(2, this));
        findViewById(R.id.btnDustMode).setOnClickListener(new NavigationClickDispatcher(1, this));
    }

    public static void onPrimaryClick(CleanSpeakerSelectModeActivity activity, View view) {
        startCleaning(activity, WATER_FREQUENCY);
    }

    public static void onSecondaryClick(CleanSpeakerSelectModeActivity activity, View view) {
        startCleaning(activity, DUST_FREQUENCY);
    }

    // Opens the cleaning screen with the given tone; the done screen's "clean again" uses it too.
    public static void startCleaning(Activity from, int frequency) {
        Intent intent = new Intent(from, StartCleanSpeakerModeActivity.class);
        intent.putExtra("frequency", frequency);
        from.startActivity(intent);
    }
}
