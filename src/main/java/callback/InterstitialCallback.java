package callback;

import android.app.Activity;
import android.content.Intent;

import adapter.CompletionCallback;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.MainsActivity;

/**
 * Runs when an interstitial flow ends; the kind picks what follows. 8: the language screen goes
 * on to the main screen.
 */
public final class InterstitialCallback implements CompletionCallback {
    public final int kind;
    public final Object target;

    public InterstitialCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 8:
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, MainsActivity.class));
                break;
        }
    }
}
