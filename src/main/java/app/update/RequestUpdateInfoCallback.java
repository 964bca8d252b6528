/*
 * Turns the update service's reply bundle into the result of a pending task: failure on a non-zero
 * error code, otherwise UpdateIntents built from the bundle.
 */
package app.update;

import android.app.PendingIntent;
import android.os.Bundle;

import app.install.InstallException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The request-info callback: settles the task with the service's UpdateIntents or an InstallException. */
public final class RequestUpdateInfoCallback extends UpdateCallback {

    public RequestUpdateInfoCallback(AppUpdateService manager, TaskCompletionSource taskSource, String packageName) {
        super(manager, new b8.n_2("OnRequestInstallCallback"), taskSource);
    }

    @Override
    public final void B2(Bundle extras) {
        super.B2(extras);
        // A missing error.code reads as -2, so a bundle without it fails the task instead of
        // reporting success.
        int errorCode = extras.getInt("error.code", -2);
        if (errorCode != 0) {
            // trySetException leaves an already settled task as it is instead of throwing.
            taskSource.trySetException(new InstallException(errorCode));
            return;
        }
        // Pairs the app's own versionCode from AppUpdateService with the bundle's version.code;
        // any missing intent extra comes back as null.
        taskSource.trySetResult(new UpdateIntents(
                extras.getInt("update.availability"),
                manager.versionCode,
                extras.getLong("version.code"),
                (PendingIntent) extras.getParcelable("blocking.intent"),
                (PendingIntent) extras.getParcelable("nonblocking.intent"),
                (PendingIntent) extras.getParcelable("blocking.destructive.intent"),
                (PendingIntent) extras.getParcelable("nonblocking.destructive.intent")));
    }
}
