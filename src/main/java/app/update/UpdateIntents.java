/*
 * Holds one update-info reply: the availability code, the client and available version numbers,
 * and four PendingIntents, immediate and flexible with a fallback for each. getIntent chooses
 * among them from AppUpdateOptions. intentLaunched is the only mutable state:
 * AppUpdateManagerImpl.startUpdateFlow sets it before launching, so each instance starts at most
 * one flow.
 */
package app.update;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class UpdateIntents {
    public final int updateAvailability;
    public final PendingIntent immediateIntent;
    public final PendingIntent flexibleIntent;
    public final PendingIntent immediateFallbackIntent;
    public final PendingIntent flexibleFallbackIntent;
    public final long clientVersion;
    public final long availableVersion;
    /**
     * Starts false; startUpdateFlow sets it to true and nothing here resets it.
     */
    public boolean intentLaunched = false;

    public UpdateIntents(
            int updateAvailability,
            long clientVersion,
            long availableVersion,
            PendingIntent immediateIntent,
            PendingIntent flexibleIntent,
            PendingIntent immediateFallbackIntent,
            PendingIntent flexibleFallbackIntent
    ) {
        this.updateAvailability = updateAvailability;
        this.clientVersion = clientVersion;
        this.availableVersion = availableVersion;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
    }

    /**
     * Type 0 selects the flexible intent and type 1 the immediate one. Any other type returns
     * null. A fallback intent is returned only when options.allowAssetPackDeletion() is set and
     * clientVersion is not above availableVersion.
     */
    public final PendingIntent getIntent(AppUpdateOptions options) {
        // options must be non-null, since both of its values are read first. Example: type 0,
        // flexibleIntent null, fallback allowed, clientVersion 5 and availableVersion 7 return
        // flexibleFallbackIntent, which may itself be null; with clientVersion 8 the result is
        // null.
        long availableVersion = this.availableVersion;
        long clientVersion = this.clientVersion;
        boolean fallbackAllowed = options.allowAssetPackDeletion();
        int type = options.appUpdateType();
        if (type == 0) {
            PendingIntent intent = this.flexibleIntent;
            if (intent != null) {
                return intent;
            }
            return fallbackAllowed && clientVersion <= availableVersion
                    ? this.flexibleFallbackIntent
                    : null;
        }
        if (type == 1) {
            PendingIntent intent = this.immediateIntent;
            if (intent != null) {
                return intent;
            }
            return fallbackAllowed && clientVersion <= availableVersion
                    ? this.immediateFallbackIntent
                    : null;
        }
        // Type values other than 0 and 1 never yield an intent, so startUpdateFlow returns false
        // for them.
        return null;
    }
}
