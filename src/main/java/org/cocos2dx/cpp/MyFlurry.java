/*
 * Starts the Flurry analytics agent and forwards events to it, using the literal string "Empty" to
 * mean an absent key or value.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;

import java.util.HashMap;
import java.util.Map;

public class MyFlurry {
    private AppActivity m_AppActivity = null;

    public void fnCreate(AppActivity thisActivity) {
        m_AppActivity = thisActivity;

                // The agent is built with the application context rather than the activity, and
                // its key is read from the FlurryKey string resource.
                new FlurryAgent.Builder()
                        .withDataSaleOptOut(false) //   CCPA compliance.
                        .withCaptureUncaughtExceptions(true)
                        .withIncludeBackgroundSessionsInMetrics(true)
                        .withLogLevel(Log.VERBOSE)
                        .withPerformanceMetrics(FlurryPerformance.ALL)
                        .withLogEnabled(true)
                        .build(m_AppActivity.getApplicationContext(), m_AppActivity.getApplicationContext().getString(R.string.FlurryKey) );

    }

    public void fnSendLog(String mainLogKey, String subLogKey1, String value1, String subLogKey2, String value2, String subLogKey3, String value3){
        // A main key of "Empty" drops the whole event; a null argument throws on equals before
        // anything is logged.
        if (mainLogKey.equals("Empty"))
            return;

        Map<String, String> eventParams = new HashMap<String, String>();

        // Each pair is kept only if both the key and the value differ from "Empty"; for example
        // ("Level","5","Empty","x",...) yields {Level=5}. A repeated key overwrites the value
        // stored before it.
        if (!subLogKey1.equals("Empty") && !value1.equals("Empty"))
            eventParams.put(subLogKey1, value1);

        if (!subLogKey2.equals("Empty") && !value2.equals("Empty"))
            eventParams.put(subLogKey2, value2);

        if (!subLogKey3.equals("Empty") && !value3.equals("Empty"))
            eventParams.put(subLogKey3, value3);

            FlurryAgent.logEvent(mainLogKey,  eventParams);
    }

}
