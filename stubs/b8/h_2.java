// Stand-in for the Play Store's in-app update service: answers each call once through the callback, from its own state.
package b8;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers in-app update calls from per-package maps that putUpdate and putInstall fill, not from
 * the Play Store's servers as the real service does; u2 and z1 each reply once through the i_2
 * callback, and a successful z1 rebroadcasts the stored install intent with status 3.
 */
public class h_2 {
    private static final String STORE = "com.android.vending";
    private static final String[] FLOW_INTENTS = {
            "blocking.intent", "nonblocking.intent", "blocking.destructive.intent", "nonblocking.destructive.intent"};

    private final Context context;
    /** Version code of the update on offer, by package. */
    private final Map<String, Long> updates = new HashMap<>();
    /** Last install-status broadcast, by package. */
    private final Map<String, Intent> installs = new HashMap<>();

    public h_2(Context context) {
        this.context = context;
    }

    /** Offers an update with this version code to the package. */
    public synchronized void putUpdate(String packageName, long versionCode) {
        updates.put(packageName, versionCode);
    }

    /** Puts the package's install in this status and broadcasts it. */
    public synchronized void putInstall(String packageName, int status, long bytesDownloaded, long totalBytes) {
        Intent state = new Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                .putExtra("package.name", packageName)
                .putExtra("bytes.downloaded", bytesDownloaded)
                .putExtra("total.bytes.to.download", totalBytes);
        broadcast(state, status);
    }

    private void broadcast(Intent state, int status) {
        state.putExtra("install.status", status);
        installs.put(state.getStringExtra("package.name"), state);
        context.sendBroadcast(state);
    }

    /** requestUpdateInfo: answers through callback.B2. */
    public synchronized void u2(String callerPackage, Bundle params, i_2 callback) throws RemoteException {
        Bundle answer = new Bundle();
        answer.putInt("error.code", ownedByStore(callerPackage) ? 0 : -10);
        Long version = updates.get(callerPackage);
        if (version == null || version <= params.getLong("app.version.code")) {
            answer.putInt("update.availability", 1);
        } else {
            int status = installStatus(callerPackage);
            boolean inProgress = (status > 0 && status < 4) || status >= 10;
            answer.putInt("update.availability", inProgress ? 3 : 2);
            answer.putLong("version.code", version);
            for (int i = 0; i < FLOW_INTENTS.length; i++) {
                Intent flow = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + callerPackage))
                        .setPackage(STORE);
                answer.putParcelable(FLOW_INTENTS[i], PendingIntent.getActivity(context, i, flow, PendingIntent.FLAG_IMMUTABLE));
            }
        }
        callback.B2(answer);
    }

    /** completeUpdate: installs a downloaded update and answers through callback.c3. */
    public synchronized void z1(String callerPackage, Bundle params, i_2 callback) throws RemoteException {
        // A stored status of 11 gives 0; any other status, or none stored, gives -7.
        int errorCode = !ownedByStore(callerPackage) ? -10 : installStatus(callerPackage) == 11 ? 0 : -7;
        Bundle answer = new Bundle();
        answer.putInt("error.code", errorCode);
        callback.c3(answer);
        if (errorCode == 0) {
            broadcast(new Intent(installs.get(callerPackage)), 3);
        }
    }

    private int installStatus(String packageName) {
        Intent state = installs.get(packageName);
        return state == null ? 0 : state.getIntExtra("install.status", 0);
    }

    /** Only apps installed from the store are served. */
    @SuppressWarnings("deprecation")
    private boolean ownedByStore(String packageName) {
        try {
            return STORE.equals(context.getPackageManager().getInstallerPackageName(packageName));
        } catch (IllegalArgumentException notInstalled) {
            return false;
        }
    }
}
