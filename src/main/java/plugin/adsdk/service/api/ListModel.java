package plugin.adsdk.service.api;

/**
 * The ad configuration: the ad unit ids and the rules for app-open and interstitial ads.
 */
public class ListModel {
    public AdMob adMob = new AdMob();
    /** Loads and shows each app-open ad on request instead of keeping one cached. */
    public boolean onDemandAppOpen;
    public boolean allowAdIntervalAppOpen;
    /** Seconds between app-open attempts while allowAdIntervalAppOpen is set. */
    public int adIntervalTimeAppOpen = 30;
    /** Holding "app-open-minimal" skips the app-open ad on start. */
    public String appOpenOptimization = "";
    /** One interstitial request in activityCount shows an ad. */
    public int activityCount = 1;

    /** The ad unit ids; these are the SDK's test units. An empty id turns that format off. */
    public static class AdMob {
        public String appOpenId = "ca-app-pub-3940256099942544/9257395921";
        public String bannerId = "ca-app-pub-3940256099942544/6300978111";
        public String interstitialId = "ca-app-pub-3940256099942544/1033173712";
        public String nativeId = "ca-app-pub-3940256099942544/2247696110";
    }
}
