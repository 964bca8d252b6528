// Stand-in for the ad SDK's service locator.
package internal;

import overlay.OverlayLauncher;
import util.IntentLauncher;

public final class Services {
    public static final Services instance = new Services();

    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final IntentLauncher intentLauncher = new IntentLauncher();
}
