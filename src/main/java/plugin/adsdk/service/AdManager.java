package plugin.adsdk.service;

import plugin.adsdk.service.api.ListModel;

/**
 * The ad configuration as the native-ad loaders read it: the same object as AdHelper.config.
 */
public final class AdManager {
    public static ListModel listModel;

    private AdManager() {
    }
}
