// Stand-in for SafeDK's touch tracking, which the ad activities report touches to.
package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;

public class DetectTouchUtils {
    public static void activityOnTouch(String packageName, MotionEvent event) {
        Log.d("SafeDK", "touch " + packageName + " " + event.getAction());
    }
}
