/*
 * Routes one shared click listener to several screens: the kind set at construction picks a
 * branch, and that branch casts target to the type it needs, so kind and target must be paired to
 * match. Kinds 0, 2 and 3 pass the clicked View to static handlers on the target's class. Kind 1
 * shows an interstitial for an intent carried by the activity's own launch intent, or else hands
 * the activity to InterstitialLauncher. Any other kind opens an email composer from a
 * SettingsActivity.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.InterstitialLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import plugin.adsdk.extras.StartOneActivity;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.CleanSpeakerSelectModeActivity;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.MainsActivity;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own cases; every other value, negatives included, reaches the
     * default branch, which expects a SettingsActivity.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ActionHandler.onPrimaryClick((ActionHandler) obj, view);
                break;
            case 1:
                StartOneActivity startOneActivity = (StartOneActivity) obj;
                // Reads an Intent parcelled into the activity's launch intent under NO_ADS_INTENT;
                // the result is null when that extra is absent.
                Intent noAdsIntent = startOneActivity.getIntent().getParcelableExtra("NO_ADS_INTENT");
                if (noAdsIntent != null) {
                    startOneActivity.showInterstitial(noAdsIntent);
                    break;
                } else {
                    // Without that extra, the activity itself is passed to
                    // InterstitialLauncher.launch instead.
                    InterstitialLauncher.launch(startOneActivity);
                    break;
                }
            case 2:
                CleanSpeakerSelectModeActivity.onPrimaryClick((CleanSpeakerSelectModeActivity) obj, view);
                break;
            case 3:
                MainsActivity.onBottomSheetClick((BottomSheetDialog) obj, view);
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // SENDTO with a bare mailto: URI limits the choice to email apps; the recipient is
                // supplied through the EXTRA_EMAIL array rather than the URI.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                settingsActivity.startActivity(intent);
                break;
        }
    }
}
