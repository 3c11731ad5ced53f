/*
 * Checks sound effects, device facts, small UI actions and the packet log through MyJniHelper's
 * static entry points. Results are read from Robolectric shadows, from the calls recorded for
 * native code and from the intents the activity started.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Jobs 12 to 15: sound effects, device facts, small UI actions, log file and mail. */
public class DeviceTest extends AppTestBase {
    @Test
    public void soundIsLoadedOnceAndPlayed() {
        MyJniHelper.fnSoundLoadJNI();
        // The leading slash makes the sound load from a file path rather than from assets.
        MyJniHelper.fnSoundPlayJNI("/sounds/pop.ogg", 0.5f);
        ShadowSoundPool pool = shadowOf(activity.m_SoundPool);
        // Nothing plays until the pool reports that the load has finished.
        assertFalse(pool.wasPathPlayed("/sounds/pop.ogg"));
        // Finishing the load starts the queued play at the volume from the first request, 0.5.
        pool.notifyPathLoaded("/sounds/pop.ogg", true);
        assertEquals(0.5f, pool.getPathPlaybacks("/sounds/pop.ogg").get(0).leftVolume, 0);
        pool.clearPlayed();
        // The second play uses the cached id and plays at once at the new volume.
        MyJniHelper.fnSoundPlayJNI("/sounds/pop.ogg", 0.25f);
        assertEquals(0.25f, pool.getPathPlaybacks("/sounds/pop.ogg").get(0).rightVolume, 0);
    }

    @Test
    public void deviceFactsComeFromTheDevice() throws Exception {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        MyJniHelper.fnGetDisPlayJNI();
        assertEquals(List.of("fnDisPlaySizeJNI(" + metrics.widthPixels + ", " + metrics.heightPixels + ")",
                "fnBannerHeightJNI(" + 50 * metrics.density + ")"), NativeShadows.calls);
        assertEquals(metrics.heightPixels / metrics.density, MyJniHelper.getDeviceDPIHeightJNI(), 0.01);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3 GiB is larger than an int can hold, so the result is clamped to Integer.MAX_VALUE.
        memory.totalMem = 3L << 30;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals(Integer.MAX_VALUE, MyJniHelper.fnGetMemorySizeInBytesJNI());
        // The expected country comes from Robolectric's default locale.
        assertEquals("US", MyJniHelper.fnPhoneCountry());

        String first = adIdReceived();
        assertTrue(first.startsWith("ReciveAdIdJNI(before, "));
        // Two requests must give the same string, showing the id is stable and before is passed
        // back unchanged.
        assertEquals(first, adIdReceived());
    }

    /** The advertising id comes back from its own thread. */
    private static String adIdReceived() throws InterruptedException {
        NativeShadows.calls.clear();
        MyJniHelper.getAdIdJNI("before");
        // Polls for up to 50 × 100 ms, about 5 s, because the answer comes from a background
        // thread.
        for (int wait = 0; wait < 50 && NativeShadows.calls.isEmpty(); wait++) Thread.sleep(100);
        return NativeShadows.calls.get(0);
    }

    @Test
    public void smallUiActions() {
        MyJniHelper.fnToastView("Saved!");
        // Both actions are posted to the UI thread, so idle() has to run before the checks.
        MyJniHelper.fnProgressVisibleJNI(true);
        idle();
        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
        assertTrue(lastContentView() instanceof ProgressBar);
        assertEquals(View.VISIBLE, lastContentView().getVisibility());
        // The same spinner is reused and hidden, not removed.
        MyJniHelper.fnProgressVisibleJNI(false);
        idle();
        assertEquals(View.GONE, lastContentView().getVisibility());
        MyJniHelper.fnOpenWifiSettingJNI();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        MyJniHelper.fnReviewGoJNI();
        assertEquals("market://details?id=org.cocos2dx.cpp", shadowOf(activity).getNextStartedActivity().getDataString());
        MyJniHelper.fnADMobSoundControllJNI(false);
        // Turning ad sound off must mute the ads SDK.
        assertEquals("setAppMuted true", log("MobileAds"));
        MyJniHelper.KillApp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logFileIsMailed() throws Exception {
        MyJniHelper.fnExternalStorageSaveJNI("packet 1");
        MyJniHelper.fnExternalStorageSaveJNI("packet 2");
        File file = new File(activity.getExternalFilesDir(null), AppActivity.LOG_FILE_NAME);
        // Packets are appended line by line and never overwritten.
        assertEquals("packet 1\npacket 2\n", Files.readString(file.toPath()));
        MyJniHelper.fnFileSendMailJNI("report");
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The mailed body is the text, a newline, then the whole log file.
        assertEquals("report\npacket 1\npacket 2\n", mail.getStringExtra(Intent.EXTRA_TEXT));
        MyJniHelper.SendMail("Bug", "it broke");
        mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("it broke", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The plain mail carries only its own text and is sent as ACTION_SENDTO wrapped in a
        // chooser.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    }
}
