// Stand-in for FirebaseRemoteConfig (shrunk name k_2): there is no server, so a fetch brings
// nothing new and the defaults loaded from the XML resource are the active values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class k_2 {
    private static final String TAG = "FirebaseRemoteConfig";
    private static k_2 sInstance;

    private final Context mContext;
    private final Map<String, String> mValues = new HashMap<>();

    private k_2(Context context) {
        mContext = context;
    }

    // Throws IllegalStateException when FirebaseApp.initializeApp has not run.
    public static synchronized k_2 e() {
        if (sInstance == null) {
            sInstance = new k_2(FirebaseApp.getInstance().getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The settings are only logged and change nothing, unlike Firebase, where the minimum fetch
     * interval limits how often a fetch reaches the server.
     */
    public Task<Void> s(p settings) {
        Log.d(TAG, "setConfigSettings minimumFetchIntervalSeconds=" + settings.minimumFetchIntervalSeconds);
        return Tasks.forResult(null);
    }

    // Reads <defaultsMap> of <entry><key>K</key><value>V</value></entry> and replaces the defaults.
    public Task<Void> t(int xmlResId) {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = mContext.getResources().getXml(xmlResId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if ("entry".equals(parser.getName())) {
                        key = null;
                        value = null;
                    } else if ("key".equals(parser.getName())) {
                        key = parser.nextText();
                    } else if ("value".equals(parser.getName())) {
                        value = parser.nextText();
                    }
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        defaults.put(key, value);
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "setDefaults failed for resource " + xmlResId, e);
            return Tasks.forException(e);
        }
        synchronized (this) {
            mValues.clear();
            mValues.putAll(defaults);
        }
        Log.d(TAG, "setDefaults " + defaults);
        return Tasks.forResult(null);
    }

    // Fetch and activate: the fetch succeeds with nothing new, so nothing is activated (false).
    public Task<Boolean> c() {
        Log.d(TAG, "fetchAndActivate: no server, nothing new");
        return Tasks.forResult(false);
    }

    public synchronized String g(String key) {
        String value = mValues.get(key);
        return value != null ? value : "";
    }

    public double d(String key) {
        try {
            return Double.parseDouble(g(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
