// Stand-in for Google Play Games (a sign-in service, not rebuilt): hands out the clients for the
// signed-in account; with no account their calls fail.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Games {
    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient(account);
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient(account);
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity, GoogleSignInAccount account) {
        return new SnapshotsClient(account);
    }

    static <T> com.google.android.gms.tasks.Task<T> notSignedIn() {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("not signed in"));
    }
}
