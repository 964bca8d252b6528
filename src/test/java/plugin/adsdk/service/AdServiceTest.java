/*
 * Exercises AdService and AdHelper end to end under Robolectric. Each test builds an AdService
 * activity after resetting the static ad state and preloading ads, then drives banner, native,
 * interstitial and app-open ads through the public methods while running the main looper. Shown
 * ads appear as started AdActivity intents. openAd turns each intent into a real activity and
 * close dismisses it through its close button, so callbacks, the showing flag and reloads can be
 * checked step by step. Load failures are produced by blanking an ad unit id in AdHelper.config.
 */
package plugin.adsdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.AppOpenAdManager;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {
    private AdService activity;
    /**
     * Counts callback invocations. JUnit makes a new instance for each test method, so every test
     * starts from zero.
     */
    private final int[] calls = {0};

    @Before
    public void setUp() {
        // These fields are static, so they are reset here to give each test the same starting
        // state.
        AdHelper.interstitial = null;
        AdHelper.nativePreload = null;
        AdHelper.currentIndex = 0;
        AppOpenAdManager.isShowingAd = false;
        AppOpenAdManager.excludedActivities.clear();
        AdHelper.preloadAds(RuntimeEnvironment.getApplication());
        // Runs the posted load callbacks so the preloaded interstitial and native ad are in place
        // before the activity is created.
        idle();
        activity = Robolectric.buildActivity(AdService.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the ad window that the last show started; null when none was started. */
    private AdActivity openAd(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AdActivity.class, intent).setup().get();
    }

    private static void close(AdActivity ad) {
        ad.findViewById(android.R.id.closeButton).performClick();
    }

    /**
     * Returns the latest dialog from any step; assertions read its showing state rather than its
     * identity.
     */
    private static Dialog loadingDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private FrameLayout slot(LinearLayout parent) {
        FrameLayout slot = new FrameLayout(activity);
        parent.addView(slot);
        return slot;
    }

    /**
     * The ad is expected as the container's first child, a NativeAdView whose headline view holds
     * the text.
     */
    private static String headline(ViewGroup container) {
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        return ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void bannerFillsItsContainerAndAFailedLoadCollapsesIt() {
        activity.setContentView(R.layout.banner_ad);
        ViewGroup container = activity.findViewById(R.id.banner_ad_container);
        activity.bannerAd();
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);

        // An empty id makes the next load fail, which must hide the container and set its height
        // to 0.
        AdHelper.config.adMob.bannerId = "";
        activity.bannerAd();
        idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getLayoutParams().height);
    }

    @Test
    public void nativeAdsFillTheirContainersAndUseThePreloadOnce() {
        LinearLayout parent = new LinearLayout(activity);
        activity.setContentView(parent);
        FrameLayout small = slot(parent), medium = slot(parent), big = slot(parent), failed = slot(parent);

        NativeAd preloaded = AdHelper.nativePreload;
        assertNotNull(preloaded);
        activity.nativeAdSmall(small);
        // The preload is shown at once, without running the looper, and the field is cleared so it
        // is used only once.
        assertEquals(preloaded.getHeadline(), headline(small));
        assertNull(AdHelper.nativePreload);
        idle();
        // Running the looper starts a replacement preload.
        assertNotSame(preloaded, AdHelper.nativePreload);

        activity.nativeAdMedium(medium);
        // The medium slot gets the fixed height from the dimension resource.
        assertEquals((int) activity.getResources().getDimension(R.dimen.medium_native_ad_height),
                medium.getLayoutParams().height);
        assertEquals("Test ad", headline(medium));
        activity.nativeAd(big);
        idle();
        assertEquals("Test ad", headline(big));

        // With the id blank and no preload left, the load fails and the slot collapses.
        AdHelper.config.adMob.nativeId = "";
        AdHelper.nativePreload = null;
        activity.nativeAdSmall(failed);
        idle();
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(0, failed.getLayoutParams().height);
    }

    @Test
    public void interstitialCallsBackOnceAfterItClosesAndRotates() {
        // With activityCount 2, an ad shows on every second call. Index 0 shows and moves to 1;
        // index 1 skips, calls back at once and wraps to 0.
        AdHelper.config.activityCount = 2;
        activity.showInterstitial(() -> calls[0]++);
        AdActivity ad = openAd(activity);
        // isShowingAd is raised while the interstitial is open, and the callback waits for the
        // close.
        assertTrue(AppOpenAdManager.isShowingAd);
        assertEquals(0, calls[0]);
        close(ad);
        assertEquals(1, calls[0]);
        assertEquals(1, AdHelper.currentIndex);
        assertFalse(AppOpenAdManager.isShowingAd);

        activity.showInterstitial(() -> calls[0]++);
        assertEquals(2, calls[0]);
        assertEquals(0, AdHelper.currentIndex);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedShowRetriesBehindTheDialogAndCallsBackOnce() {
        // Keeps the preloaded ad so that the same, already shown, object can be put back for the
        // second call.
        InterstitialAd used = AdHelper.interstitial;
        activity.showInterstitial(() -> { });
        close(openAd(activity));
        idle();
        // The next show then fails. The helper retries with a new ad while the loading dialog
        // stays up, and the callback runs once, after that ad closes.
        AdHelper.interstitial = used;

        activity.showInterstitial(() -> calls[0]++);
        idle();
        AdActivity retry = openAd(activity);
        assertNotNull(retry);
        assertTrue(loadingDialog().isShowing());
        close(retry);
        assertEquals(1, calls[0]);
        assertFalse(loadingDialog().isShowing());
    }

    @Test
    public void initialInterstitialLoadsOnDemandAndCallsBackOnCloseOrLoadFailure() {
        activity.showInitialInterstitial(() -> calls[0]++);
        // The loading dialog appears before any ad is available; the ad opens only after the
        // looper runs.
        assertTrue(loadingDialog().isShowing());
        idle();
        close(openAd(activity));
        assertEquals(1, calls[0]);
        assertFalse(loadingDialog().isShowing());

        // A blank id makes the on-demand load fail, yet the callback still runs exactly once and
        // no ad is started.
        AdHelper.config.adMob.interstitialId = "";
        activity.showInitialInterstitial(() -> calls[0]++);
        idle();
        assertEquals(2, calls[0]);
        assertNull(openAd(activity));
    }

    @Test
    public void appOpenAdInCachedModeShowsAFreshAdAndReloadsAfter() {
        AppOpenAdManager manager = AppOpenAdManager.instance;
        manager.onStart();
        // Nothing is loaded yet, so this first start shows no ad but starts a load.
        assertNull(openAd(activity));
        idle();
        assertTrue(manager.isAdAvailable());

        // Moving the load time four hours back is expected to make the cached ad too old to show.
        manager.loadTime -= 4 * 3600 * 1000L;
        manager.onStart();
        assertNull(openAd(activity));
        // Restores a current load time so that the next start shows the cached ad.
        manager.loadTime = System.currentTimeMillis();

        manager.onStart();
        AdActivity ad = openAd(activity);
        assertTrue(AppOpenAdManager.isShowingAd);
        // While an ad is showing, a further request calls back at once instead of starting another
        // ad.
        manager.showAdIfAvailable(() -> calls[0]++);
        assertEquals(1, calls[0]);
        close(ad);
        assertFalse(AppOpenAdManager.isShowingAd);
        // The shown ad is dropped, and running the looper loads the next one.
        assertNull(manager.appOpenAd);
        idle();
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void appOpenAdHonoursExclusionIntervalAndMinimalMode() {
        AppOpenAdManager manager = AppOpenAdManager.instance;
        manager.loadAd();
        idle();
        // An excluded activity gets an immediate callback and no ad.
        AppOpenAdManager.addExcludedActivity(activity);
        manager.showAdIfAvailable(() -> calls[0]++);
        assertEquals(1, calls[0]);
        assertNull(openAd(activity));
        AppOpenAdManager.excludedActivities.clear();

        // Minimal mode shows no ad on start, even with an ad loaded.
        AdHelper.config.appOpenOptimization = "app-open-minimal";
        manager.onStart();
        assertNull(openAd(activity));

        // With the interval enabled, an ad shows on start, but a second start right after it
        // closes shows none.
        AdHelper.config.allowAdIntervalAppOpen = true;
        manager.onStart();
        close(openAd(activity));
        idle();
        manager.onStart();
        assertNull(openAd(activity));
    }

    @Test
    public void appOpenAdOnDemandShowsTheLoadingDialogUntilTheAdShows() {
        // On-demand mode loads at start behind the loading dialog, which closes when the ad
        // appears.
        AdHelper.config.onDemandAppOpen = true;
        AppOpenAdManager.instance.onStart();
        assertTrue(loadingDialog().isShowing());
        idle();
        AdActivity ad = openAd(activity);
        assertFalse(loadingDialog().isShowing());
        assertTrue(AppOpenAdManager.isShowingAd);
        close(ad);
        assertFalse(AppOpenAdManager.isShowingAd);
    }

    @Test
    public void shareRateAndLanguageStartTheirIntents() {
        // Sharing and rating both use the same store link, built from the package name.
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        AppUtils.shareApp(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The send intent is wrapped in a chooser and carried in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));

        AppUtils.rateApp(activity);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());

        AppUtils.openLanguageOption(activity);
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
