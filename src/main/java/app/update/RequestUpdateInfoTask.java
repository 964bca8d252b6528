/*
 * Runs after AppUpdateManagerImpl posts it: a() calls u2 on the connection's binder object m,
 * passing the manager's package name, the params from requestUpdateInfoParams(manager,
 * packageName) and a RequestUpdateInfoCallback that completes taskSource. A RemoteException is
 * logged with packageName and fails taskSource with a wrapping RuntimeException.
 */
package app.update;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestUpdateInfoTask extends b8.o_2 {
    public final AppUpdateService manager;
    public final String packageName;
    public final TaskCompletionSource taskSource;

    public RequestUpdateInfoTask(TaskCompletionSource completer, TaskCompletionSource taskSource, AppUpdateService manager, String packageName) {
        super(completer);
        this.manager = manager;
        this.packageName = packageName;
        this.taskSource = taskSource;
    }

    @Override
    public final void a() {
        TaskCompletionSource taskSource = this.taskSource;
        AppUpdateService manager = this.manager;
        String packageName = this.packageName;
        try {
            b8.h_2 service = (b8.h_2) manager.connection.m;
            // Two package names are in play: manager.packageName is the first argument, while this
            // task's packageName goes into the params, the callback and the log.
            service.u2(manager.packageName, AppUpdateService.requestUpdateInfoParams(manager, packageName), new RequestUpdateInfoCallback(manager, taskSource, packageName));
        } catch (RemoteException remoteException) {
            b8.n_2 logger = AppUpdateService.logger;
            Object[] objArr = new Object[]{packageName};
            logger.b(remoteException, "requestUpdateInfo(%s)", objArr);
            taskSource.trySetException(new RuntimeException(remoteException));
        }
    }
}
