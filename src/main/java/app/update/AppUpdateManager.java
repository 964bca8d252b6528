package app.update;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    void registerListener(InstallStateUpdatedListener listener);

    Task completeUpdate2();

    Task requestUpdateInfo2();

    /**
     * Returns whether a flow was started. Sending the intent may throw.
     */
    boolean startUpdateFlow(UpdateIntents updateIntents, Activity activity, o_2 options) throws IntentSender.SendIntentException;
}
