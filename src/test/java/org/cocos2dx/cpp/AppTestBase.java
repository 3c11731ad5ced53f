package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.b;
import com.facebook.AccessToken;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Starts AppActivity as Android does, with the natives recorded by NativeShadows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeShadows.JniHelper.class, NativeShadows.Iap.class, NativeShadows.Banner.class, NativeShadows.Reward.class})
public abstract class AppTestBase {
    protected AppActivity activity;

    @Before
    public void startActivity() {
        b.clear();
        AccessToken.setCurrentAccessToken(null);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        NativeShadows.calls.clear();
    }

    /** Runs what was posted to the main looper, delayed tasks included. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
