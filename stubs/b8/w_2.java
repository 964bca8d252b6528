// Stand-in for Play Core's connection to the Play Store update service: binds it in process; calls run on its own thread.
package b8;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public final class w_2 {
    /** The pending calls' task sources, guarded by f. */
    public final Set<TaskCompletionSource<?>> e = new HashSet<>();
    public final Object f = new Object();
    /** The bound service, or null; read and written on the handler's thread. */
    public h_2 m;
    final h_2 service;
    int callers;
    private Handler handler;

    public w_2(h_2 service) {
        this.service = service;
    }

    public synchronized Handler a() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("AppUpdateService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
