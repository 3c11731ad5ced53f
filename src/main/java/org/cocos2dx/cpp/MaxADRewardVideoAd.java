/*
 * Manages an AppLovin MAX rewarded ad for a host activity and signals the native game side.
 * createRewardedAd must run first, since it gets the ad object for the rewarded unit and starts
 * loading. Each successful load notifies native code through fnRewardVideoReady, failed loads
 * retry with backoff, and hidden or failed displays start a reload. A granted reward reaches
 * native code through fnRewardVideoComplete on the GL thread, apart from the ad closing.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MaxADRewardVideoAd extends Activity implements MaxRewardedAdListener
{
    private MaxRewardedAd rewardedAd;
    /**
     * Counts consecutive failed loads. onAdLoaded resets it, so after a success the next failure
     * waits 2 s again.
     */
    private int retryAttempt;

    void createRewardedAd(Activity MainActivity)
    {
        Log.d("Ocean Friends ADs","Ocean Friends RewardAds  RewardVideo init");
        rewardedAd = MaxRewardedAd.getInstance(MainActivity.getApplicationContext().getString(R.string.Ocean_Friends_ADs_Rewarded), MainActivity);
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.activityOnTouch("org.coco2dx",event);
        return super.dispatchTouchEvent(event);
    }

    public boolean fnRewardVideoReadyCheck()
    {
        // Lets the game check readiness directly instead of waiting for the fnRewardVideoReady
        // signal.
        return rewardedAd.isReady();
    }
    public static native void fnRewardVideoComplete();
    public static native void fnRewardVideoReady();
    public static native void fnRewardVideoClose();


    public void ShowRewardVideoAd()
    {
        Log.d("Ocean Friends ADs","Ocean Friends ADs  ShowRewardVideoAd 1");
        // Without a ready ad the call is ignored, and nothing is sent to native code.
        if (rewardedAd.isReady())
        {
            Log.d("Ocean Friends ADs","Ocean Friends ADs  ShowRewardVideoAd 2");
            rewardedAd.showAd();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad)
    {
        Log.d("Ocean Friends ADs","Ocean Friends ADs  onAdLoaded ");
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'
        retryAttempt = 0;
        // The native ready signal is posted to the main looper 100 ms after the load rather than
        // called inside the listener.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run()
            {
                fnRewardVideoReady();
            }
        }, 100L);

    }
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("Ocean Friends ADs","Ocean Friends ADs  loadAd Fail 1");
        // Rewarded ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryAttempt++;
        // With retryAttempt 2 the delay is 2^2 = 4 s, that is 4000 ms; attempt 7 still uses min(6,
        // 7) = 6, giving 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {
                rewardedAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Rewarded ad failed to display. Load the next ad
        rewardedAd.loadAd();
        Log.d("Ocean Friends ADs","Ocean Friends ADs  loadAd 2");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad)
    {
        // rewarded ad is hidden. Pre-load the next ad
        rewardedAd.loadAd();
        Log.d("Ocean Friends ADs","Ocean Friends ADs  loadAd 1");
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {}

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {}

    /**
     * The reward is reported to native code only here. onAdHidden reloads the ad without notifying
     * native code.
     */
    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward)
    {
        // Hand the reward to the game on the GL thread
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                fnRewardVideoComplete();
            }
        });
    }
}
