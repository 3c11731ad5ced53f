// Stand-in for Facebook's CallbackManager (shrunk name a0): hands the login screen's result to the
// callback registered for its request code. OK with a user id makes that user's token current.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.y;

import java.util.HashMap;
import java.util.Map;

public class a0 {
    private final Map<Integer, d0<y>> callbacks = new HashMap<>();

    public static class b {
        public static a0 a() {
            return new a0();
        }
    }

    public void registerCallback(int requestCode, d0<y> callback) {
        callbacks.put(requestCode, callback);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        d0<y> callback = callbacks.get(requestCode);
        if (callback == null) return false;
        String userId = data == null ? null : data.getStringExtra(com.facebook.login.x.EXTRA_USER_ID);
        if (resultCode == Activity.RESULT_OK && userId != null) {
            AccessToken token = new AccessToken(userId);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new y(token));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new f0("login failed with result " + resultCode));
        }
        return true;
    }
}
