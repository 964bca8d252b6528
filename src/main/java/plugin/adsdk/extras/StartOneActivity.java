package plugin.adsdk.extras;

import android.content.Intent;
import android.os.Bundle;

import app.handlers.ClickDispatcher;

import plugin.adsdk.service.AdService;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

/**
 * The start screen: its Start button shows an interstitial, then opens the next screen.
 */
public class StartOneActivity extends AdService {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_one);
        findViewById(R.id.btnStart).setOnClickListener(new ClickDispatcher(1, this));
    }

    /** Shows an interstitial, then starts the intent in place of this screen. */
    public void showInterstitial(Intent intent) {
        showInterstitial(() -> {
            startActivity(intent);
            finish();
        });
    }
}
