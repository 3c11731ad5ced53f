/*
 * Runs Facebook login, login check, logout and the level event from the native entry points, then
 * checks the calls native code receives. The shared setup clears the current access token, so
 * every test starts logged out.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Jobs 4 and 5: Facebook login, check, logout and level event. */
public class FaceBookTest extends AppTestBase {
    /**
     * Starts login, takes the screen the activity launched for a result and answers it; idle()
     * runs before and after because login and result handling are posted.
     */
    private void loginScreenAnswers(int resultCode, Intent data) {
        MyJniHelper.fnFaceBookLogInJNI();
        idle();
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(screen.intent, resultCode, data);
        idle();
    }

    @Test
    public void loginThroughTheScreenReportsTheUser() {
        // The user_id extra in the answer becomes the user reported to native code.
        loginScreenAnswers(Activity.RESULT_OK, new Intent().putExtra("user_id", "fb-user"));
        assertEquals(List.of("fnFaceBookLoginTokenJNI(true, fb-user)"), NativeShadows.calls);
    }

    @Test
    public void cancelledScreenReportsFailure() {
        loginScreenAnswers(Activity.RESULT_CANCELED, null);
        // A cancelled screen reports false with an empty user id.
        assertEquals(List.of("fnFaceBookLoginTokenJNI(false, )"), NativeShadows.calls);
    }

    @Test
    public void existingTokenSkipsTheScreen() {
        AccessToken.setCurrentAccessToken(new AccessToken("known"));
        MyJniHelper.fnFaceBookLogInJNI();
        idle();
        // With a token already present, no screen is launched and the known user is reported at
        // once.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(List.of("fnFaceBookLoginTokenJNI(true, known)"), NativeShadows.calls);
    }

    @Test
    public void checkAfterLogoutReportsFalse() {
        AccessToken.setCurrentAccessToken(new AccessToken("known"));
        MyJniHelper.fnFaceBookLoginCheck();
        MyJniHelper.fnFaceBookLogOut();
        MyJniHelper.fnFaceBookLoginCheck();
        // Logout clears the token, so every check after it reports false with an empty id.
        assertEquals(List.of("fnFaceBookLoginCheckResultJNI(true, known)", "fnFaceBookLoginCheckResultJNI(false, )",
                "fnFaceBookLoginCheckResultJNI(false, )"), NativeShadows.calls);
    }

    @Test
    public void levelEventIsLogged() {
        MyJniHelper.fnFaceBookAchieveLevelEventJNI("7");
        assertTrue(log("AppEvents").contains("fb_mobile_level_achieved fb_level=7"));
    }
}
