// Stand-in for Play Core's queued service call: notes the pending task, binds the service if needed, then makes the call.
package b8;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class q_2 extends o_2 {
    private final w_2 connection;
    private final TaskCompletionSource<?> taskSource;
    private final o_2 call;

    public q_2(w_2 connection, TaskCompletionSource<?> completer, TaskCompletionSource<?> taskSource, o_2 call) {
        super(completer);
        this.connection = connection;
        this.taskSource = taskSource;
        this.call = call;
    }

    @Override
    protected void a() {
        synchronized (connection.f) {
            connection.e.add(taskSource);
        }
        connection.callers++;
        if (connection.m == null) {
            connection.m = connection.service;
        }
        call.run();
    }
}
