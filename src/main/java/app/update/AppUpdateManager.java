/*
 * Declares the update operations a caller needs: register an install-state listener, request
 * update info or complete an update as asynchronous Tasks, and launch an update flow from an
 * Activity.
 */
package app.update;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    void registerListener(InstallStateUpdatedListener listener);

    Task completeUpdate();

    Task requestUpdateInfo();

    boolean startUpdateFlow(UpdateIntents updateIntents, Activity activity, AppUpdateOptions options) throws IntentSender.SendIntentException;
}
