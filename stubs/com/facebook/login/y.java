// Stand-in for Facebook's LoginResult (shrunk name y): the token the login gave.
package com.facebook.login;

import com.facebook.AccessToken;

public class y {
    private final AccessToken token;

    public y(AccessToken token) {
        this.token = token;
    }

    public AccessToken a() {
        return token;
    }
}
