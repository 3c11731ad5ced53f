/*
 * Bridges the game's Facebook needs to the Facebook SDK for one AppActivity: checking login state,
 * logging in and out, and sending a level-achieved analytics event. fnCreate must run first,
 * because it stores the activity and builds the callback manager and FacebookLoginCallback that
 * the other methods use. Results go back to AppActivity. When a usable token already exists,
 * fnFacebookLogin answers at once through fnFaceBookLoginResult. Otherwise the SDK flow ends in
 * FacebookLoginCallback, and that depends on fnActivityResult forwarding activity results to the
 * same callback manager.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.a0;
import com.facebook.appevents.x;

import java.util.Arrays;

public class FaceBook
{
    private AppActivity m_AppActivity = null;
    private a0 m_CallbackManager;
    private FacebookLoginCallback m_LoginCallback;
    private x m_Logger = null;
    /**
     * Must be called from the activity's onActivityResult, and only after fnCreate, since
     * m_CallbackManager is unset until then.
     */
    public void fnActivityResult (int nRequestCode, int nResultCode, Intent data)
    {
        m_CallbackManager.onActivityResult(nRequestCode, nResultCode, data);
    }
    public void fnCreate (AppActivity appActivity)
    {
        // A null activity leaves every field unset, so later calls find no activity or callback
        // manager.
        if (appActivity == null) return;
        m_AppActivity = appActivity;
        m_CallbackManager = a0.b.a();
        m_LoginCallback = new FacebookLoginCallback();
    }
    public void fnFaceBookLogOut ()
    {
        // Log0ut
        com.facebook.login.x.k().u();
        // Logout reports through the check-result method with false and an empty id, not through
        // the login-result one.
        m_AppActivity.fnFaceBookLoginCheckResult(false, "");
    }
    public void fnFacebookLogin ()
    {
        boolean isLoggedIn = false;
        AccessToken token = AccessToken.c();
        // A token counts as logged in only when it exists and n() is false; fnFacebookLoginCheck
        // and FacebookLoginCallback use the same test.
        isLoggedIn = token != null && !token.n();

        if (isLoggedIn == true)
        {
            String userid = token.m();
            Log.d("facebook", "### facebook login userid = " + userid + " ###");
            m_AppActivity.fnFaceBookLoginResult(true, userid);
        }
        else {
            com.facebook.login.x loginManger = com.facebook.login.x.k();
            // The answer does not come from this method: it arrives later in
            // FacebookLoginCallback, which is passed to y together with the shared callback
            // manager.
            loginManger.t(m_AppActivity, Arrays.asList("public_profile"));
            loginManger.y(m_CallbackManager, m_LoginCallback);
        }
    }
    public void fnFacebookLoginCheck ()
    {
        boolean isLoggedIn = false;
        AccessToken token = AccessToken.c();
        isLoggedIn = token != null && !token.n();

        if (isLoggedIn == true)
        {
            String userid = token.m();
            Log.d("facebook", "### facebook login userid = " + userid + " ###");
            m_AppActivity.fnFaceBookLoginCheckResult(true, userid);
        }
        else {
            // Unlike fnFacebookLogin, a missing or unusable token only reports false with an empty
            // id and starts no login.
            m_AppActivity.fnFaceBookLoginCheckResult(false, "");
        }
    }

    public void fnLoggerCreate ()
    {
        // Creates the logger once; until it exists, logAchieveLevelEvent returns without sending
        // anything.
        if (m_Logger != null) return;
        m_Logger = x.c(m_AppActivity);
    }
    public void logAchieveLevelEvent (String strLevel)
    {
        if (m_Logger == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("fb_level", strLevel);
        m_Logger.b("fb_mobile_level_achieved", bundle);
    }
}
