/*
 * Completes the completeUpdate Task from the service reply: c3 first lets UpdateCallback drop the
 * pending entry and log, then sets a null result for error code 0 and an InstallException for any
 * other code, a missing code counting as -2.
 */
package app.update;

import android.os.Bundle;

import app.install.InstallException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompleteUpdateCallback extends UpdateCallback {

    public CompleteUpdateCallback(AppUpdateService manager, TaskCompletionSource taskSource) {
        super(manager, new b8.n_2("OnCompleteUpdateCallback"), taskSource);
    }

    @Override
    public final void c3(Bundle extras) {
        super.c3(extras);
        int errorCode = extras.getInt("error.code", -2);
        TaskCompletionSource taskSource = this.taskSource;
        if (errorCode != 0) {
            taskSource.trySetException(new InstallException(extras.getInt("error.code", -2)));
        } else {
            taskSource.trySetResult(null);
        }
    }
}
