// Stand-in for AdMob's MobileAds (an ad service, not rebuilt): logs the app-wide mute setting.
package com.google.android.gms.ads;

import android.util.Log;

public class MobileAds {
    public static void setAppMuted(boolean muted) {
        Log.d("MobileAds", "setAppMuted " + muted);
    }
}
