// Stand-in for Play Core's remote call: run() makes the call and fails the task with anything it throws.
package b8;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class o_2 implements Runnable {
    private final TaskCompletionSource<?> completer;

    public o_2(TaskCompletionSource<?> completer) {
        this.completer = completer;
    }

    protected abstract void a();

    @Override
    public final void run() {
        try {
            a();
        } catch (RuntimeException failure) {
            if (completer != null) {
                completer.trySetException(failure);
            }
        }
    }
}
