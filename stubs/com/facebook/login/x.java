// Stand-in for Facebook's LoginManager (shrunk name x; a sign-in service, not rebuilt): t starts
// the login screen for a result, y registers the callback for it, u logs out.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.a0;
import com.facebook.d0;

import java.util.ArrayList;
import java.util.Collection;

public class x {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final String EXTRA_USER_ID = "user_id";
    private static final x instance = new x();

    public static x k() {
        return instance;
    }

    public void t(Activity activity, Collection<String> permissions) {
        Log.d("FacebookLogin", "login screen for " + permissions);
        Intent intent = new Intent().setClassName(activity, "com.facebook.FacebookActivity");
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void y(a0 callbackManager, d0<y> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, callback);
    }

    public void u() {
        Log.d("FacebookLogin", "logout");
        AccessToken.setCurrentAccessToken(null);
    }
}
