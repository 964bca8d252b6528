package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import android.os.Bundle;

import app.handlers.ActionHandler;
import app.handlers.ClickDispatcher;
import app.handlers.NavigationClickDispatcher;

import app.popup.test.SoundTestActivity;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

/**
 * Shown when a cleaning run reaches 100 %. It receives the run's int extra "frequency" so the user
 * can clean again with the same tone.
 */
public final class CleanSpeakerDoneActivity extends SoundTestActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_speaker_done);
        ActionHandler actionHandler = new ActionHandler(this, getIntent().getIntExtra("frequency", 0));
        findViewById(R.id.btnCleanAgain).setOnClickListener(new ClickDispatcher(0, actionHandler));
        findViewById(R.id.btnHome).setOnClickListener(new NavigationClickDispatcher(0, actionHandler));
    }
}
