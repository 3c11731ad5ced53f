// Stand-in for Play Billing's PurchasesResponseListener (shrunk name m).
package com.android.billingclient.api;

import java.util.List;

public interface m {
    void a(f result, List<Purchase> list);
}
