package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover;

import android.app.Application;

import adapter.AppOpenAdManager;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.api.ListModel;

/**
 * Sets the ad configuration, starts the app-open ads and preloads the first ads before any screen starts.
 */
public class SpeakerCleanerApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdHelper.config = new ListModel();
        AppOpenAdManager.instance = new AppOpenAdManager(this);
        AdHelper.preloadAds(this);
    }
}
