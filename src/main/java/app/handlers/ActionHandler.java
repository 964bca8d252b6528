package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.CleanSpeakerSelectModeActivity;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.MainsActivity;

/**
 * The done screen's two actions: clean again with the same frequency (ClickDispatcher 0), or go
 * back to the main screen (NavigationClickDispatcher 0). Both close the done screen.
 */
public final class ActionHandler {
    public final Activity activity;
    public final int frequency;

    public ActionHandler(Activity activity, int frequency) {
        this.activity = activity;
        this.frequency = frequency;
    }

    public static void onPrimaryClick(ActionHandler handler, View view) {
        CleanSpeakerSelectModeActivity.startCleaning(handler.activity, handler.frequency);
        handler.activity.finish();
    }

    public static void onSecondaryClick(ActionHandler handler, View view) {
        // Clears the mode screen above the main screen, which is kept and brought back.
        Intent intent = new Intent(handler.activity, MainsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        handler.activity.startActivity(intent);
        handler.activity.finish();
    }
}
