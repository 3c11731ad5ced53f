/*
 * Loads and shows an AppLovin MAX interstitial for a host activity and keeps one ad loading in the
 * background. createInterstitialAd must run before ShowInterstitlalAd, since it creates the ad
 * object and starts the first load. Failed loads retry with growing delays. A hidden ad and a
 * failed display both start the next load, so a later show call can find a ready ad.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.concurrent.TimeUnit;

public class MaxADInterstitialAd extends Activity implements MaxAdListener
{
    // Interstitial Ad
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive failed loads; onAdLoaded resets it to zero, and onAdLoadFailed uses it to
     * size the retry delay.
     */
    private int retryAttempt;

    void createInterstitialAd(Activity MainActivity)
    {
        Log.d("Ocean Friends ADs","Ocean Friends Applovin Max  InterstitlalAd init");
        interstitialAd = new MaxInterstitialAd(MainActivity.getApplicationContext().getString(R.string.Ocean_Friends_ADs_Inter), MainActivity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    public void ShowInterstitlalAd()
    {
        Log.d("Ocean Friends ADs","Ocean Friends Applovin Max  ShowInterstitlalAd 1");
        // When no ad is ready the call does nothing, and nothing is reported back.
        if (interstitialAd.isReady())
        {
            Log.d("Ocean Friends ADs","Ocean Friends Applovin Max  ShowInterstitlalAd 2");
            interstitialAd.showAd();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.activityOnTouch("org.coco2dx",event);
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("Ocean Friends ADs","Ocean Friends ADs  inter onAdLoaded ");

        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        retryAttempt = 0;

    }
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("Ocean Friends ADs","Ocean Friends ADs  inter onAdLoadFailed ");

        // Interstitial ad failed to load
        retryAttempt++;
        // The delay is 2^min(6, retryAttempt) seconds: attempt 1 waits 2 s, attempt 3 waits 8 s,
        // and attempt 6 or any later one stays at 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // A Handler built without a looper argument binds to the looper of the thread delivering
        // this callback.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("Ocean Friends ADs","Ocean Friends ADs  inter loadAd 1 ");
        // Interstitial ad failed to display. Load the next ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad)
    {
        Log.d("Ocean Friends ADs","Ocean Friends ADs  inter loadAd 2 ");
        // Interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd();
    }
}
