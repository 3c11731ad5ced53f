/*
 * Each test drives the Google Play Games bridge through static MyJniHelper calls, lets idle() run,
 * and compares NativeShadows.calls with the exact list of expected native callbacks, so any extra,
 * missing or reordered callback fails.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import java.util.List;

/** Job 11: Google Play Games sign-in, achievements, leaderboards and saved games. */
public class GamesTest extends AppTestBase {
    private void signIn() {
        MyJniHelper.fnGoogleLoginStartJNI();
        idle();
    }

    @Test
    public void savedGameLoadsBack() {
        signIn();
        MyJniHelper.fnSaveGameDataJNI("stage=12;coins=300");
        idle();
        MyJniHelper.fnLoadGameDataJNI();
        idle();
        // The save result is recorded before the loaded data, and the loaded string matches what
        // was saved.
        assertEquals(List.of("fnSaveGameResultJNI(true)", "fnCloudLoadDataJNI(stage=12;coins=300)"), NativeShadows.calls);
    }

    @Test
    public void unlockIsConfirmedToNativeCode() {
        signIn();
        MyJniHelper.fnAchievementUnlock("first_clear");
        MyJniHelper.fnLeaderboardUpdate("best_score", 5000);
        idle();
        // Only the unlock produces a callback; the leaderboard update adds nothing to the list.
        assertEquals(List.of("fnAchievementCheckJNI(first_clear)"), NativeShadows.calls);
    }

    @Test
    public void signedOutSaveAndLoadFail() {
        MyJniHelper.fnGoogleLogInOutJNI(false);
        idle();
        MyJniHelper.fnAchievementUnlock("first_clear");
        MyJniHelper.fnSaveGameDataJNI("lost");
        MyJniHelper.fnLoadGameDataJNI();
        idle();
        // Signed out, the unlock records nothing, the save reports false and the load reports
        // failure instead of data.
        assertEquals(List.of("fnSaveGameResultJNI(false)", "fnCloudLoadFailJNI()"), NativeShadows.calls);
    }

    @Test
    public void nothingSavedLoadsAsFailure() {
        MyJniHelper.fnGoogleLogInOutJNI(true);
        MyJniHelper.fnSaveGameDataJNI("");
        idle();
        // Drops the save's own result so the assertion sees only the load's outcome.
        NativeShadows.calls.clear();
        MyJniHelper.fnLoadGameDataJNI();
        idle();
        assertEquals(List.of("fnCloudLoadFailJNI()"), NativeShadows.calls);
    }

    @Test
    public void achievementAndLeaderboardScreensAreStarted() {
        signIn();
        MyJniHelper.fnAchievementShow();
        idle();
        // getNextStartedActivityForResult removes what it returns, so this second check reads the
        // leaderboard start, not the achievement one.
        assertEquals(AppActivity.RC_ACHIEVEMENT_UI, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        MyJniHelper.fnLeaderboardShow();
        idle();
        assertEquals(AppActivity.RC_LEADERBOARD_UI, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
