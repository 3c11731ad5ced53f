// Stand-in for Play Billing's ConsumeResponseListener (shrunk name h_2).
package com.android.billingclient.api;

public interface h_2 {
    void a(f result, String token);
}
