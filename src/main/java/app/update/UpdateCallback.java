/*
 * Base binder callback for replies from the update service; c3 and B2 differ only in the message
 * they log. Each removes this call's TaskCompletionSource from the connection's collection e while
 * holding its lock f, posts an r_2 built on the connection through a(), then logs through
 * callbackName. Neither completes the Task, so a subclass such as CompleteUpdateCallback calls
 * super first and then sets the result or exception.
 */
package app.update;

import android.os.Bundle;

import b8.r_2;
import b8.w_2;

import com.google.android.gms.tasks.TaskCompletionSource;

public class UpdateCallback extends b8.i_2 {
    public final AppUpdateService manager;
    public final b8.n_2 callbackName;
    public final TaskCompletionSource taskSource;

    public UpdateCallback(AppUpdateService manager, b8.n_2 callbackName, TaskCompletionSource taskSource) {
        super();
        this.manager = manager;
        this.callbackName = callbackName;
        this.taskSource = taskSource;
    }

    @Override
    public void c3(Bundle extras) {
        w_2 service = manager.connection;
        TaskCompletionSource taskSource = this.taskSource;
        synchronized (service.f) {
            service.e.remove(taskSource);
        }
        r_2 item = new r_2(service);
        service.a().post(item);
        Object[] noArgs = new Object[0];
        callbackName.c("onCompleteUpdate", noArgs);
    }

    @Override
    public void B2(Bundle extras) {
        w_2 service = manager.connection;
        TaskCompletionSource taskSource = this.taskSource;
        synchronized (service.f) {
            service.e.remove(taskSource);
        }
        r_2 item = new r_2(service);
        service.a().post(item);
        Object[] noArgs = new Object[0];
        callbackName.c("onRequestInfo", noArgs);
    }
}
