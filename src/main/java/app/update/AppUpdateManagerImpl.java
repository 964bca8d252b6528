/*
 * Drives in-app updates through an AppUpdateService. completeUpdate and requestUpdateInfo share
 * one path: read the package name from the context, return AppUpdateService.noStoreTask() when the
 * service's connection is null, otherwise log, create a TaskCompletionSource, wrap a task object
 * in a q_2 request and post it through the connection's a(). The returned Task finishes later,
 * when the posted task or its callback sets a result or exception on that source. startUpdateFlow
 * picks an intent from UpdateIntents and launches it at most once per instance.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import b8.q_2;
import b8.w_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateManagerImpl implements AppUpdateManager {

    public final AppUpdateService manager;
    public final ListenerRegistry listenerRegistry;
    public final Context context;

    public AppUpdateManagerImpl(AppUpdateService manager, ListenerRegistry listenerRegistry, Context context) {
        this.manager = manager;
        this.listenerRegistry = listenerRegistry;
        this.context = context;
    }

    @Override
    public final synchronized void registerListener(InstallStateUpdatedListener listener) {
        listenerRegistry.registerListener(listener);
    }

    @Override
    public final Task completeUpdate() {
        String packageName = this.context.getPackageName();
        AppUpdateService manager = this.manager;
        w_2 service = manager.connection;
        Task task;
        if (service == null) {
            task = AppUpdateService.noStoreTask();
        } else {
            Object[] args = {packageName};
            AppUpdateService.logger.c("completeUpdate(%s)", args);
            TaskCompletionSource taskSource = new TaskCompletionSource<>();
            // The same source is passed twice: as the completer handed to the b8.o_2 superclass
            // and as the source that CompleteUpdateTask and its callback complete.
            CompleteUpdateTask updateTask = new CompleteUpdateTask(taskSource, taskSource, manager, packageName);
            q_2 request = new q_2(service, taskSource, taskSource, updateTask);
            service.a().post(request);
            task = taskSource.getTask();
        }
        return task;
    }

    @Override
    public final Task requestUpdateInfo() {
        String packageName = this.context.getPackageName();
        AppUpdateService manager = this.manager;
        w_2 service = manager.connection;
        Task task;
        if (service == null) {
            task = AppUpdateService.noStoreTask();
        } else {
            Object[] args = {packageName};
            AppUpdateService.logger.c("requestUpdateInfo(%s)", args);
            TaskCompletionSource taskSource = new TaskCompletionSource<>();
            RequestUpdateInfoTask infoTask = new RequestUpdateInfoTask(taskSource, taskSource, manager, packageName);
            q_2 request = new q_2(service, taskSource, taskSource, infoTask);
            service.a().post(request);
            task = taskSource.getTask();
        }
        return task;
    }

    @Override
    public final boolean startUpdateFlow(
            UpdateIntents info,
            android.app.Activity activity,
            AppUpdateOptions options
    ) throws IntentSender.SendIntentException {
        if (activity == null) {
            return false;
        }
        if (info == null) {
            return false;
        }
        // A null intent means the options select no usable intent, so nothing is launched and the
        // flag stays unset.
        if (info.getIntent(options) == null) {
            return false;
        }
        // A true flag means this UpdateIntents already launched a flow, so callers need a new
        // UpdateIntents to launch again.
        if (info.intentLaunched) {
            return false;
        }
        // The flag is set before launching, so if startIntentSenderForResult throws
        // SendIntentException the instance still counts as launched.
        info.intentLaunched = true;
        // The result reaches the activity's onActivityResult with request code 7588; getIntent is
        // called again here and, given the same options, returns the intent checked above because
        // every field it reads is final.
        activity.startIntentSenderForResult(
                info.getIntent(options).getIntentSender(),
                7588,
                null,
                0,
                0,
                0,
                null
        );
        return true;
    }
}
