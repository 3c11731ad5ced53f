// Stand-in for Play Billing's BillingClientStateListener (shrunk name d).
package com.android.billingclient.api;

public interface d {
    /** Setup finished. */
    void a(f result);

    void onBillingServiceDisconnected();
}
