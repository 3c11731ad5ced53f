// Stand-in for Facebook's AccessToken (a sign-in service, not rebuilt): the current token is kept
// in memory for the life of the process.
package com.facebook;

public class AccessToken {
    private static final long LIFETIME_MILLIS = 60L * 24 * 60 * 60 * 1000;
    private static AccessToken current;

    private final String userId;
    private final long expires;

    public AccessToken(String userId) {
        this.userId = userId;
        this.expires = System.currentTimeMillis() + LIFETIME_MILLIS;
    }

    public static AccessToken c() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public boolean n() {
        return System.currentTimeMillis() >= expires;
    }

    public String m() {
        return userId;
    }
}
