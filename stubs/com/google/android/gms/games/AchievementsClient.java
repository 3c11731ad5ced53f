// Stand-in for Play Games' achievements client: unlocks are kept in memory; the achievements
// screen is an intent for the caller to start.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public class AchievementsClient {
    private static final Set<String> unlocked = new HashSet<>();
    private final GoogleSignInAccount account;

    AchievementsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> unlockImmediate(String id) {
        if (account == null) return Games.notSignedIn();
        Log.d("PlayGames", "unlock " + id);
        unlocked.add(id);
        return Tasks.forResult(null);
    }

    public Task<Intent> getAchievementsIntent() {
        if (account == null) return Games.notSignedIn();
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}
