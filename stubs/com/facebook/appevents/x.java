// Stand-in for Facebook's AppEventsLogger (shrunk name x): logs each event and its parameters.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class x {
    public static x c(Context context) {
        return new x();
    }

    public void b(String eventName, Bundle parameters) {
        StringBuilder text = new StringBuilder(eventName);
        for (String key : parameters.keySet()) {
            text.append(' ').append(key).append('=').append(parameters.get(key));
        }
        Log.d("AppEvents", text.toString());
    }
}
