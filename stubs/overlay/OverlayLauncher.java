// Stand-in for the ad SDK's ad launcher: starts the launch info's intent, then tells the leave-app listener and the target.
package overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import util.IntentLauncher;

public final class OverlayLauncher {
    public static boolean launch(Context context, LaunchInfo info, Runnable leaveListener, LaunchTarget target) {
        if (info == null || info.intent == null) {
            return false;
        }
        Intent intent = new Intent(info.intent);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!IntentLauncher.start(context, intent)) {
            return false;
        }
        if (leaveListener != null) {
            leaveListener.run();
        }
        if (target != null) {
            target.onLaunched();
        }
        return true;
    }
}
