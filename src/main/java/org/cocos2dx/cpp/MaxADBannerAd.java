/*
 * Shows an AppLovin MAX banner pinned to the bottom of a host activity's content view and reports
 * the banner's height to native code. createBannerAd must be called first: it builds the view
 * hidden and starts loading. onAdLoaded then makes the banner visible only if Hide_banner has not
 * turned m_isVisible off. Show_banner and Hide_banner change visibility, auto refresh and that
 * flag together, and the remaining listener methods only log.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class MaxADBannerAd extends Activity implements MaxAdViewAdListener
{
    Activity m_MainActivity;
    private MaxAdView adView;
    /**
     * Set once the banner height has been relayed to native code, so later loads skip the native
     * call.
     */
    private boolean m_isDataRelay = false;
    /**
     * Starts true, so the first successful load shows the banner unless Hide_banner ran before it.
     */
    private boolean m_isVisible = true;
    private int m_nBannerDP = 0;

    void createBannerAd( Activity MainActivity)
    {
        Log.d("MaxBanner","### MaxBanner createBannerAd ###");
        m_MainActivity = MainActivity;
        adView = new MaxAdView(m_MainActivity.getApplicationContext().getString(R.string.Ocean_Friends_ADs_Banner), m_MainActivity);
        adView.setListener(this);

        int adHeight = m_MainActivity.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.banner_height);

        // Full width, a fixed height from R.dimen.banner_height, and anchored to the bottom of the
        // content frame.
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adHeight, Gravity.BOTTOM));

        adView.setExtraParameter("adaptive_banner", "true");
        adView.setBackgroundColor(Color.WHITE);

        ((ViewGroup) m_MainActivity.findViewById(android.R.id.content)).addView(adView);

        // Kept hidden until onAdLoaded, where m_isVisible decides whether the banner appears.
        adView.setVisibility(View.GONE);
        adView.loadAd();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes each touch to DetectTouchUtils before normal dispatch; the interstitial and
        // rewarded classes use the same hook.
        DetectTouchUtils.activityOnTouch("org.coco2dx",event);
        return super.dispatchTouchEvent(event);
    }
    @Override
    public void onAdLoaded(MaxAd ad)
    {
        Log.d("MaxBanner","### MaxBanner onAdLoaded ###");

        // The banner is switched from GONE to visible only while m_isVisible holds, so a load that
        // finishes after Hide_banner keeps it hidden.
        if( m_isVisible == true && adView.getVisibility() == View.GONE)
            adView.setVisibility(View.VISIBLE);

        if(m_isDataRelay == false)
        {
            // The height is taken from the loaded ad's size and stored so the posted runnable can
            // read it.
            m_nBannerDP = ad.getSize().getHeight();
            Log.d("Ocean Friends ADs","### DPI onAdLoaded = "+m_nBannerDP+" ###");

            // The flag is set inside the posted runnable, not here, so m_isDataRelay turns true
            // only when fnBannerDP actually runs on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    m_isDataRelay = true;
                    fnBannerDP(m_nBannerDP);
                }
            }, 0L);
        }
    }
    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("MaxBanner","### MaxBanner onAdDisplayed ###");

    }
    void Show_banner()
    {
        Log.d("MaxBanner","### MaxBanner Show_banner ###");
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
        m_isVisible = true;
    }
    void Hide_banner()
    {
        Log.d("MaxBanner","### MaxBanner Hide_banner ###");
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
        m_isVisible = false;
    }
    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d("MaxBanner","### MaxBanner onAdHidden ###");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("MaxBanner","### MaxBanner onAdClicked ###");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("MaxBanner","### MaxBanner onAdLoadFailed = "+error+" ###");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("MaxBanner","### MaxBanner onAdDisplayFailed = "+error+" ###");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.d("MaxBanner","### MaxBanner onAdExpanded ###");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.d("MaxBanner","### MaxBanner onAdCollapsed ###");
    }

    /**
     * Implemented in native code; it receives the value stored in m_nBannerDP.
     */
    public static native void fnBannerDP(int DP);
}
