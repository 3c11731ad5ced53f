package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.d0;
import com.facebook.f0;
import com.facebook.login.y;

/**
 * Receives the outcome of the login started by FaceBook.fnFacebookLogin and reports it through
 * AppActivity's static fnFaceBookLoginResultCallback. Cancel and error both report false with an
 * empty id, while success goes through requestMe, which reports the user id 100 ms later.
 */
public class FacebookLoginCallback implements d0<y> {
    @Override
    public void onCancel() {
        AppActivity.fnFaceBookLoginResultCallback(false, "");
        Log.e("Callback :: ", "onCancel");
    }
    @Override
    public void onError(f0 error) {
        AppActivity.fnFaceBookLoginResultCallback(false, "");
        Log.e("Callback :: ", "onError" + " : " + error.getMessage());
    }
    @Override
    public void onSuccess(y loginResult) {
        Log.e("Callback :: ", "onSuccess");
        requestMe(loginResult.a());
    }

    public void requestMe(AccessToken token)
    {
        // The runnable reads the current token again through AccessToken.c() instead of using the
        // argument. If that token fails the logged-in test, nothing at all is reported to
        // AppActivity.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            public void run()
            {
                boolean isLoggedIn = false;
                AccessToken token = AccessToken.c();
                isLoggedIn = token != null && !token.n();
                if (isLoggedIn == true)
                {
                    String userid = token.m();
                    Log.d("facebook", "### facebook login userid = " + userid + " ###");
                    AppActivity.fnFaceBookLoginResultCallback(true, userid);
                }
            }
        }, 100L);
    }

}
