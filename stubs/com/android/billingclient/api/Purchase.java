// Stand-in for Play Billing's Purchase: a bought product, its token and the json
// the store sent. Only the tests' paid flow builds one.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String productId;
    private final String token;
    private final String json;

    public Purchase(String productId, String token) {
        this.productId = productId;
        this.token = token;
        try {
            this.json = new JSONObject().put("productId", productId).put("purchaseToken", token).toString();
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Original json. */
    public String a() {
        return json;
    }

    /** Product ids. */
    public List<String> b() {
        return Collections.singletonList(productId);
    }

    /** Purchase token. */
    public String c() {
        return token;
    }

    /** Signature; the stand-in does not sign. */
    public String d() {
        return "";
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + json;
    }
}
