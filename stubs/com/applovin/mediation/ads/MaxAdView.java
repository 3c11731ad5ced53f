// Stand-in for AppLovin MAX's banner view (an ad service, not rebuilt): a plain view whose load is
// answered on the main looper with onAdLoaded for a standard banner, 50 dp high.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        Log.d("MaxAdView", "extra " + key + "=" + value);
    }

    public void loadAd() {
        Log.d("MaxAdView", "loadAd " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new MaxAd(50)));
    }

    public void startAutoRefresh() {
        Log.d("MaxAdView", "startAutoRefresh " + adUnitId);
    }

    public void stopAutoRefresh() {
        Log.d("MaxAdView", "stopAutoRefresh " + adUnitId);
    }
}
