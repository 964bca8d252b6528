package app.update;

import android.app.Activity;
import android.content.IntentSender;

import r6.y_2;

public interface AppUpdateManager {
    void registerListener(c8.b_2 listener);

    y_2 completeUpdate2();

    y_2 requestUpdateInfo2();

    /**
     * Returns whether a flow was started. Sending the intent may throw.
     */
    boolean startUpdateFlow(UpdateIntents updateIntents, Activity activity, o_2 options) throws IntentSender.SendIntentException;
}
