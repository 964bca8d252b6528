/*
 * Holds the menu's share, rate and language actions. Each one starts a system activity from the
 * given screen, and share and rate both use the store page address built from this app's package
 * name.
 */
package plugin.adsdk.service;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The menu's share, rate and language actions.
 */
public final class AppUtils {
    private AppUtils() {
    }

    static String storeLink(AdService activity) {
        // Built from getPackageName, so the address follows whatever application id the build has.
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    public static void shareApp(AdService activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, storeLink(activity));
        // A null chooser title leaves the system's default title in place.
        activity.startActivity(Intent.createChooser(send, null));
    }

    public static void rateApp(AdService activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    /** Opens the system's language settings. */
    public static void openLanguageOption(AdService activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCALE_SETTINGS));
    }
}
