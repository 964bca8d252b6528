/*
 * Runs after AppUpdateManagerImpl posts it: a() calls z1 on the connection's binder object m with
 * the manager's package name, completeUpdateParams() and a CompleteUpdateCallback that will
 * complete taskSource. A RemoteException from that call is logged with this task's package name
 * and fails taskSource with a RuntimeException wrapping it.
 */
package app.update;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompleteUpdateTask extends b8.o_2 {
    public final AppUpdateService manager;
    public final TaskCompletionSource taskSource;
    public final String packageName;

    /**
     * completer goes to b8.o_2; AppUpdateManagerImpl passes the same source for both arguments.
     */
    public CompleteUpdateTask(TaskCompletionSource completer, TaskCompletionSource taskSource, AppUpdateService manager, String packageName) {
        super(completer);
        this.manager = manager;
        this.taskSource = taskSource;
        this.packageName = packageName;
    }

    @Override
    public final void a() {
        TaskCompletionSource taskSource = this.taskSource;
        AppUpdateService manager = this.manager;
        try {
            b8.h_2 service = (b8.h_2) manager.connection.m;
            service.z1(manager.packageName, AppUpdateService.completeUpdateParams(), new CompleteUpdateCallback(manager, taskSource));
        } catch (RemoteException remoteException) {
            b8.n_2 logger = AppUpdateService.logger;
            Object[] objArr = new Object[]{this.packageName};
            logger.b(remoteException, "completeUpdate(%s)", objArr);
            taskSource.trySetException(new RuntimeException(remoteException));
        }
    }
}
