// Stand-in for the Google Mobile Ads SDK's AdView: a banner that shows a labelled test ad, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * loadAd shows a text label without any network request, where the SDK fetches and renders a real
 * banner.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdLoader.deliver(adUnitId, () -> {
            TextView label = new TextView(getContext());
            label.setText("Test ad · " + adUnitId);
            label.setTextColor(Color.BLACK);
            label.setBackgroundColor(AdLoader.AD_COLOR);
            label.setPadding(24, 24, 24, 24);
            removeAllViews();
            addView(label);
            setOnClickListener(v -> listener.onAdClicked());
            listener.onAdLoaded();
        }, listener::onAdFailedToLoad);
    }
}
