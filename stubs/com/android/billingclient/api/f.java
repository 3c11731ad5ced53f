// Stand-in for Play Billing's BillingResult (shrunk name f): a response code
// (0 OK, 1 USER_CANCELED, 8 ITEM_NOT_OWNED).
package com.android.billingclient.api;

public class f {
    private final int code;

    public f(int code) {
        this.code = code;
    }

    /** Response code. */
    public int a() {
        return code;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + code + "}";
    }
}
