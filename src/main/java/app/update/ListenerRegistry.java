/*
 * Forwards Play Store install-status broadcasts for this app to registered listeners. The first
 * registration attaches one receiver; each broadcast is checked for this package, turned into an
 * InstallStateValue, and passed to a snapshot of the listeners taken under the registry's lock.
 */
package app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import app.install.InstallStateValue;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Listener registry: hands each install-status broadcast for this app to the registered listeners. */
public final class ListenerRegistry {
    private final Context context;
    /**
     * Keeps listeners in registration order and ignores a second add of the same one.
     */
    private final Set<InstallStateUpdatedListener> listeners = new LinkedHashSet<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dispatch(intent);
        }
    };

    public ListenerRegistry(Context context) {
        this.context = context;
    }

    public final synchronized void registerListener(InstallStateUpdatedListener listener) {
        // Only the first listener registers the receiver, so one receiver serves every listener.
        if (listeners.isEmpty()) {
            IntentFilter filter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
            // Exported so broadcasts sent by another app, the Play Store, can reach it.
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        }
        listeners.add(listener);
    }

    private void dispatch(Intent intent) {
        String packageName = intent.getStringExtra("package.name");
        // Drops broadcasts for other packages; a missing package name is null, which equals
        // rejects without throwing.
        if (!context.getPackageName().equals(packageName)) {
            return;
        }
        // Any missing extra is read as 0.
        InstallStateValue state = new InstallStateValue(
                intent.getIntExtra("install.status", 0),
                intent.getLongExtra("bytes.downloaded", 0),
                intent.getLongExtra("total.bytes.to.download", 0),
                intent.getIntExtra("error.code", 0),
                packageName);
        List<InstallStateUpdatedListener> current;
        // Copies under the lock so listeners run outside it and can register more listeners
        // without altering the set being iterated.
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (InstallStateUpdatedListener listener : current) {
            listener.onStateUpdate(state);
        }
    }
}
