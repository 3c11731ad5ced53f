package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.ShadowBillingClient;
import com.facebook.AccessToken;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Starts AppActivity as Android does, with the natives recorded by NativeShadows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeShadows.JniHelper.class, NativeShadows.Iap.class, NativeShadows.Banner.class, NativeShadows.Reward.class})
public abstract class AppTestBase {
    protected AppActivity activity;
    /** What native code received while the activity started. */
    protected List<String> startCalls;

    @Before
    public void startActivity() {
        ShadowBillingClient.clear();
        AccessToken.setCurrentAccessToken(null);
        NativeShadows.calls.clear();
        ShadowLog.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        startCalls = new ArrayList<>(NativeShadows.calls);
        NativeShadows.calls.clear();
    }

    /** The view added last to the content view: the banner, or the progress spinner once shown. */
    protected View lastContentView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Every message logged under the tag, one per line. */
    protected static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /** Runs what was posted to the main looper, delayed tasks included. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
