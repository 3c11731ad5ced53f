// Stand-in for Singular's config (shrunk name d): the app key and secret.
package com.singular.sdk;

public class d {
    final String apiKey;
    final String secret;

    public d(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }
}
