// Stand-in for the ad SDK's activity starter: starts an intent, false when no activity takes it.
package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class IntentLauncher {
    public static boolean start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
