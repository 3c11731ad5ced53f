// Stand-in for Realtime Database's DatabaseReference (shrunk name e): a path into the in-memory
// tree kept by g. Writes apply at once; tasks come back already complete.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class e {
    private static final String TAG = "FirebaseDatabase";

    // Completion listener for removeValue (shrunk name e.c).
    public interface c {
        void a(com.google.firebase.database.c error, e ref);
    }

    private final String mPath;

    e(String path) {
        mPath = path;
    }

    public e e(String child) {
        return new e(join(mPath, child));
    }

    // The key is the last path segment, null at the root.
    public String f() {
        return mPath.isEmpty() ? null : mPath.substring(mPath.lastIndexOf('/') + 1);
    }

    public Task<Void> i(Object value) {
        Log.d(TAG, "setValue /" + mPath + " " + value);
        g.set(mPath, value);
        return Tasks.forResult(null);
    }

    public Task<b> a() {
        return Tasks.forResult(new b(g.get(mPath)));
    }

    // Each key is a path relative to this reference; each is set in turn.
    public Task<Void> l(Map<String, Object> children) {
        Log.d(TAG, "updateChildren /" + mPath + " " + children);
        for (Map.Entry<String, Object> child : children.entrySet()) {
            g.set(join(mPath, child.getKey()), child.getValue());
        }
        return Tasks.forResult(null);
    }

    public void h(c listener) {
        Log.d(TAG, "removeValue /" + mPath);
        g.set(mPath, null);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(null, this));
        }
    }

    // Appends a relative path ("a" or "a/b"), dropping empty segments.
    private static String join(String path, String child) {
        StringBuilder sb = new StringBuilder(path);
        for (String part : child.split("/")) {
            if (!part.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('/');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
