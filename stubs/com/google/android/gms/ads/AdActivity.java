// Stand-in for the Google Mobile Ads SDK's AdActivity: a small window marked as a test ad, with a close button.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the ad as a fixed text label and a close button, where the SDK's AdActivity displays the
 * rendered ad content it was given.
 */
public final class AdActivity extends Activity {
    static FullScreenAd showing;
    private FullScreenAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = showing;
        TextView label = new TextView(this);
        label.setText(ad.label);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(AdLoader.AD_COLOR);
        label.setPadding(48, 96, 48, 96);
        label.setOnClickListener(v -> {
            if (ad.callback != null) ad.callback.onAdClicked();
        });
        Button close = new Button(this);
        close.setId(android.R.id.closeButton);
        close.setText("Close ad");
        close.setOnClickListener(v -> finish());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(label);
        root.addView(close);
        setContentView(root);
        if (savedInstanceState == null && ad.callback != null) ad.callback.onAdShowedFullScreenContent();
    }

    @Override
    public void finish() {
        boolean closing = !isFinishing();
        super.finish();
        if (closing && ad.callback != null) ad.callback.onAdDismissedFullScreenContent();
    }
}
