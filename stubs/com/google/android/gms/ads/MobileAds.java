// Stand-in for AdMob's MobileAds (an ad service, not rebuilt): keeps the app-wide mute setting.
package com.google.android.gms.ads;

import android.util.Log;

public class MobileAds {
    private static boolean appMuted;

    public static void setAppMuted(boolean muted) {
        Log.d("MobileAds", "setAppMuted " + muted);
        appMuted = muted;
    }

    public static boolean isAppMuted() {
        return appMuted;
    }
}
