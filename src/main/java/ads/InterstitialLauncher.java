package ads;

import android.content.Intent;

import plugin.adsdk.extras.StartOneActivity;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.LanguageScreenActivity;

/**
 * The start screen's default way on: an interstitial, then the language screen.
 */
public final class InterstitialLauncher {
    private InterstitialLauncher() {
    }

    public static void launch(StartOneActivity activity) {
        activity.showInterstitial(new Intent(activity, LanguageScreenActivity.class));
    }
}
