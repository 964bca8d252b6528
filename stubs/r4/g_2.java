// Stand-in for the Google Mobile Ads SDK's AdView: a banner that shows a labelled test ad, with no network.
package r4;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;

public class g_2 extends FrameLayout {
    private String adUnitId;
    private c_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void loadAd(e_2 request) {
        AdLoader.deliver(adUnitId, () -> {
            TextView label = new TextView(getContext());
            label.setText("Test ad · " + adUnitId);
            label.setTextColor(Color.BLACK);
            label.setBackgroundColor(AdLoader.AD_COLOR);
            label.setPadding(24, 24, 24, 24);
            removeAllViews();
            addView(label);
            setOnClickListener(v -> listener.N());
            listener.d();
        }, listener::b);
    }
}
