// Stand-in for a Google Sign-In account: the local player.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
