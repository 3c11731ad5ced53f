/*
 * Drives the rewarded video, interstitial and banner through MyJniHelper's static entry points. It
 * then checks what native code received, what the ad log recorded and how visible the banner view
 * is, with idle() running the posted UI work between steps. Each test starts right after activity
 * setup, when the reward is already ready and the banner already visible.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** Jobs 8, 9 and 10: rewarded video, interstitial and banner. */
public class AdsTest extends AppTestBase {
    private MaxAdView banner() {
        return (MaxAdView) lastContentView();
    }

    @Test
    public void bannerShowsAfterLoadAndHidesOnRequest() {
        // The banner has already reported its height and appeared during startup, before any
        // request.
        assertTrue(startCalls.contains("fnBannerDP(50)"));
        assertEquals(View.VISIBLE, banner().getVisibility());
        MyJniHelper.fnBannerVisibleJNI(false);
        idle();
        assertEquals(View.GONE, banner().getVisibility());
        // A fresh load while the banner is hidden must not make it visible again.
        banner().loadAd();
        idle();
        assertEquals(View.GONE, banner().getVisibility());
        MyJniHelper.fnBannerVisibleJNI(true);
        idle();
        assertEquals(View.VISIBLE, banner().getVisibility());
        // After destroy the view stays in the layout, and the later show request is ignored.
        MyJniHelper.fnBannerDestroyJNI();
        MyJniHelper.fnBannerVisibleJNI(true);
        idle();
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void rewardedVideoCompletesAndReloads() {
        assertTrue(MyJniHelper.fnRewardVideoReadyCheckJNI());
        assertEquals(1, MyJniHelper.fnRewardLoadingStateJNI());
        MyJniHelper.fnAdsReadyCheckJNI();
        MyJniHelper.fnRewardVideoShowJNI();
        idle();
        // Ready is reported twice: once from fnAdsReadyCheck, and again after the reward completes
        // and the ad reloads.
        assertEquals(List.of("fnRewardVideoReady()", "fnRewardVideoComplete()", "fnRewardVideoReady()"), NativeShadows.calls);
    }

    @Test
    public void interstitialIsShownAndReloaded() {
        MyJniHelper.fnNoRewardShowJNI();
        idle();
        assertEquals(List.of("loadAd interstitial-ad-unit", "showAd interstitial-ad-unit", "loadAd interstitial-ad-unit"),
                log("MaxAd").lines().filter(line -> line.endsWith("interstitial-ad-unit")).collect(Collectors.toList()));
    }

    @Test
    public void failedLoadIsRetriedAfterGrowingDelays() {
        // The retry delay doubles from 2 s and stops growing at 64 s: attempts 1 to 7 expect 2000,
        // 4000, 8000, 16000, 32000, 64000 and 64000 ms.
        for (int attempt = 1; attempt <= 7; attempt++) {
            activity.m_MaxRewardVideo.onAdLoadFailed("rewarded-ad-unit", null);
            // Delay is measured as the time of the last scheduled main-looper task minus the
            // current uptime.
            long delay = shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
            assertEquals(1000L << Math.min(6, attempt), delay);
        }
    }
}
