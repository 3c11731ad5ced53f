/*
 * Checks the state the start leaves behind: a resumed activity, a bottom-aligned MaxAdView added
 * last, a ready rewarded ad, Flurry and Singular setup in the logs, and InGameIap set.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** Jobs 0 and 1: the start, and the remote-config defaults that reach the game. */
public class StartTest extends AppTestBase {
    @Test
    public void startCreatesEveryHelper() {
        assertTrue(activity.isResumed());
        View banner = lastContentView();
        assertTrue(banner instanceof MaxAdView);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertTrue(startCalls.contains("fnRewardVideoReady()"));
        assertTrue(log("Flurry").contains("build flurry-key"));
        assertTrue(log("Singular").contains("init singular-app-key"));
        assertTrue(activity.InGameIap != null);
    }

    @Test
    public void remoteConfigDefaultsReachNativeCode() {
        // The fnFire prefix catches both fnFireBase and fnFirebase calls, and the expected list
        // fixes their order and default values.
        List<String> config = startCalls.stream().filter(call -> call.startsWith("fnFire")).collect(Collectors.toList());
        assertEquals(List.of("fnFireBaseRemoteConfigGiftJNI(NONE)", "fnFireBaseRemoteConfigAppVersionJNI(1)",
                "fnFireBaseRemoteConfigEmergencyJNI(0)", "fnFirebaseNoRewardInfoUpdateJNI(10, 180)"), config);
    }
}
