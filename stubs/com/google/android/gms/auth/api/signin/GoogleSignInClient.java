// Stand-in for Google Sign-In's client: silent sign-in succeeds for the local player, sign-out
// forgets it.
package com.google.android.gms.auth.api.signin;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public Task<GoogleSignInAccount> silentSignIn() {
        Log.d("GoogleSignIn", "silentSignIn");
        GoogleSignIn.account = new GoogleSignInAccount();
        return Tasks.forResult(GoogleSignIn.account);
    }

    public Task<Void> signOut() {
        Log.d("GoogleSignIn", "signOut");
        GoogleSignIn.account = null;
        return Tasks.forResult(null);
    }
}
