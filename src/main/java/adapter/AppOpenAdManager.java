/*
 * Shows app open ads when the app comes to the foreground. It registers for per-activity
 * callbacks, which keep a weak reference to the latest started or resumed activity, and for
 * process lifecycle events, whose ON_START runs onStart. AdHelper.config.onDemandAppOpen picks one
 * of two modes. In on-demand mode an ad is loaded and shown at once through AppOpenLoadCallback.
 * Otherwise an ad is preloaded into appOpenAd, shown with AppOpenInterstitialListener and reloaded
 * after dismissal. The static isShowingAd is shared with the listeners, and currentActivity must
 * be set before loadAd or showAdIfAvailable runs, since both dereference it.
 */
package adapter;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.BoolCallback;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashSet;

import plugin.adsdk.service.AdHelper;
import plugin.adsdk.service.AdService;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public interface OnShowAdCompleteListener {
    }

    /**
     * Wall-clock milliseconds at which the preloaded ad arrived. It stays 0 until the first load
     * and is read by isAdAvailable to expire the ad.
     */
    public long loadTime;

    public AppOpenAd appOpenAd;
    /**
     * Set and cleared by the full-screen listeners, so a second show request is refused while an
     * ad is on screen.
     */
    public static boolean isShowingAd;
    public static AppOpenAdManager instance;

    /**
     * Holds ComponentName.toString() strings of activities on which no app open ad is shown. It is
     * static, so every manager shares it.
     */
    public static final HashSet<String> excludedActivities = new HashSet<String>();
    public WeakReference<Activity> currentActivity;

    /**
     * Both registrations are needed: the application reports each activity start or resume, and
     * the process lifecycle reports the app coming to the foreground.
     */
    public AppOpenAdManager(Application application) {
        this.loadTime = 0;
        this.appOpenAd = null;

        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Preloads only in the preloaded mode. It returns early if a fresh ad is already held, if the
     * ad unit id is empty, or if on-demand mode is on. The ad arrives later in onAdLoaded.
     */
    public final void loadAd() {
        boolean onDemand = AdHelper.config.onDemandAppOpen;
        boolean isAvailable = isAdAvailable();

        // Avoids a second request while an unexpired ad is held.
        if (isAvailable) return;

        String appOpenId = AdHelper.config.adMob.appOpenId;

        if (TextUtils.isEmpty(appOpenId) || onDemand) return;

        String adUnitId = AdHelper.config.adMob.appOpenId;

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(Object appOpenAd) {
                        AppOpenAdManager.this.appOpenAd = (AppOpenAd) appOpenAd;
                        AppOpenAdManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest(new AdRequest.Builder());
        // The current activity is used as the context, so this throws NullPointerException if no
        // activity has been recorded yet.
        AppOpenAd.load(this.currentActivity.get(), adUnitId, request, loadCallback);
    }

    /**
     * 14400000 ms is four hours. For an ad loaded at time t, this is true at t plus 3h59m and
     * false from t plus 4h on.
     */
    public final boolean isAdAvailable() {
        return this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * Wraps onShowAdComplete in a BoolCallback, passing 3 through as is. The callback later gets
     * true when an ad was shown and dismissed and false otherwise. onStart passes null here.
     */
    public final void showAdIfAvailable(final CompletionCallback onShowAdComplete) {

        final BoolCallback callback = new BoolCallback(3, onShowAdComplete);

        boolean onDemand = AdHelper.config.onDemandAppOpen;
        HashSet<String> set = excludedActivities;

        // On-demand path: it refuses when the current activity is excluded, the ad unit id is
        // empty or another ad is showing. Otherwise it loads, and AppOpenLoadCallback shows the ad
        // as soon as it arrives.
        if (onDemand) {
            if (set.contains(currentActivity.get().getComponentName().toString()) || TextUtils.isEmpty(AdHelper.config.adMob.appOpenId) || isShowingAd) {
                callback.onResult(false);
                return;
            }
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this, callback);

            // Only AdService activities get the loading dialog. AppOpenLoadCallback closes it on a
            // failed load, and OnDemandAppOpenListener closes it on show, dismissal or failure.
            if (currentActivity.get() instanceof AdService) {
                AdService adActivity = (AdService) currentActivity.get();
                adActivity.setupDialog();
                adActivity.showDialog();
            }

            AdRequest request = new AdRequest(new AdRequest.Builder());
            String adUnitId = AdHelper.config.adMob.appOpenId;

            AppOpenAd.load(currentActivity.get(), adUnitId, request, loadCallback);

        } else {
            boolean isExclude = set.contains(currentActivity.get().getComponentName().toString());

            // When nothing can be shown, it starts a preload for next time and reports false at
            // once. For an excluded activity with a fresh ad held, loadAd returns early, so no new
            // load starts.
            if (isShowingAd || !isAdAvailable() || isExclude) {
                loadAd();
                callback.onResult(false);
                return;
            }

            AppOpenInterstitialListener listener = new AppOpenInterstitialListener(this, callback);

            // The listener is attached before show so that dismissal clears the ad, resets
            // isShowingAd and triggers a reload.
            appOpenAd.setFullScreenContentCallback(listener);
            appOpenAd.show(currentActivity.get());
        }
    }

    /**
     * Empty component names are ignored, and the set collapses duplicates.
     */
    public static void addExcludedActivity(AdService adActivity) {
        if (!adActivity.getComponentName().toString().isEmpty()) {
            excludedActivities.add(adActivity.getComponentName().toString());
        }
    }

    /**
     * Runs when the process reaches ON_START. With the interval enabled, at most one show happens
     * per adIntervalTimeAppOpen seconds, tracked in the default SharedPreferences. For example,
     * with an interval of 30 (30000 ms), a last time of 100000 and now at 120000, the difference
     * is 20000, which is below 30000, so nothing is shown. The timestamp is saved before the
     * attempt, even if that attempt reports false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (AdHelper.config.allowAdIntervalAppOpen) {
            long currentTime = (new Date()).getTime();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.currentActivity.get());

            long lastAdTime = preferences.getLong("last_ad_time_app_open", 0L);

            long intervalMs = AdHelper.config.adIntervalTimeAppOpen * 1000L;

            if (currentTime - lastAdTime < intervalMs) {
                return;
            }
            preferences.edit().putLong("last_ad_time_app_open", currentTime).apply();
            this.showAdIfAvailable(null);
        } else {
            // Without an interval, the automatic show is skipped when appOpenOptimization contains
            // "app-open-minimal".
            if (!AdHelper.config.appOpenOptimization.contains("app-open-minimal"))
                this.showAdIfAvailable(null);

        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Start and resume both refresh the reference to the foreground activity. A weak reference
        // does not keep an activity alive after it is gone.
        this.currentActivity = new WeakReference<>(activity);

    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = new WeakReference<>(activity);

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
