/*
 * Serves as the base screen for showing ads. bannerAd and nativeAd load a fresh ad each call. The
 * small and medium native slots take the one ad that AdHelper has preloaded, then start the next
 * preload. Interstitials go through AdHelper's rotation. When no interstitial is ready,
 * showInitialInterstitial loads one behind a loading dialog. That dialog is a single static
 * instance shared by every screen, and CompletionTask closes it through dismissDialog.
 */
package plugin.adsdk.service;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import adapter.BannerAdListener;
import adapter.BigNativeAdListener;
import adapter.CompletionCallback;
import adapter.MediumNativeAdListener;
import adapter.MediumNativePreloadListener;
import adapter.NativeAdBinder;
import adapter.OnAdReadyCallback;
import adapter.SmallNativeAdListener;
import adapter.SmallNativePreloadListener;

import app.handlers.NativeAdLoaderHolder;

import com.google.android.gms.ads.nativead.NativeAdView;

import handlers.Dispatcher;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The base of the app's screens: banner, native and interstitial ads, and the loading-ad dialog.
 */
public class AdService extends AppCompatActivity {
    /**
     * A single static field shared by every screen, so it holds the dialog most recently built by
     * setupDialog, tied to the screen that built it.
     */
    private static Dialog dialog;

    /** Loads a banner into this screen's banner_ad_container. */
    public void bannerAd() {
        // The layout of any screen that calls this must contain banner_ad_container.
        ViewGroup container = findViewById(R.id.banner_ad_container);
        AdView adView = new AdView(this);
        adView.setAdUnitId(AdHelper.config.adMob.bannerId);
        adView.setAdListener(new BannerAdListener(container, this, adView));
        adView.loadAd(AdHelper.request());
    }

    public void nativeAdSmall(ViewGroup container) {
        showNative(nativeAd -> {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_native_small, null);
            AdHelper.populateNativeAd(nativeAd, adView);
            // Clearing first leaves the container holding only this ad, even when the slot is
            // filled again.
            container.removeAllViews();
            container.addView(adView);
        }, new SmallNativeAdListener(container, this), new SmallNativePreloadListener(this));
    }

    public void nativeAdMedium(ViewGroup container) {
        showNative(new NativeAdBinder(container, this), new MediumNativeAdListener(container, this),
                new MediumNativePreloadListener(this));
    }

    public void nativeAd(ViewGroup container) {
        // No preload is used here: every call starts a new request with the shared native ad unit.
        AdHelper.loadNative(new NativeAdLoaderHolder(this, container, 0)::onNativeAdLoaded, new BigNativeAdListener(container, this));
    }

    /** Uses the preloaded native ad once and preloads the next; with none preloaded, loads one. */
    private void showNative(NativeAd.OnNativeAdLoadedListener onLoaded, AdListener listener, AdListener preloadListener) {
        NativeAd preloaded = AdHelper.nativePreload;
        if (preloaded == null) {
            AdHelper.loadNative(onLoaded, listener);
            return;
        }
        // The field is cleared before the ad is handed out, so no second slot can take the same
        // ad.
        AdHelper.nativePreload = null;
        onLoaded.onNativeAdLoaded(preloaded);
        // A new preload starts only on this path. When no ad was preloaded, the direct load above
        // leaves the preload empty.
        AdHelper.preloadNative(preloadListener);
    }

    public void showInterstitial(CompletionCallback callback) {
        // AdHelper runs the callback at once when the rotation index is not 0. It shows the
        // preloaded interstitial when one exists, or otherwise comes back to
        // showInitialInterstitial.
        AdHelper.showInterstitial(this, callback);
    }

    /** Loads an interstitial behind the loading dialog and shows it; the callback runs once in any case. */
    public void showInitialInterstitial(CompletionCallback callback) {
        setupDialog();
        showDialog();
        InterstitialAd.load(this, AdHelper.config.adMob.interstitialId, AdHelper.request(),
                new OnAdReadyCallback(this, new Dispatcher.CompletionTask(callback)));
    }

    public void setupDialog() {
        // Closes any dialog an earlier call left showing before the shared field is replaced.
        dismissDialog();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_loading_ad);
        // Back cannot close it, so it stays up until dismissDialog runs.
        dialog.setCancelable(false);
    }

    public void showDialog() {
        // A screen that is closing (left with Back) gets no dialog.
        if (!isFinishing()) dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
