// Stand-in for Play Billing's PurchaseHistoryResponseListener (shrunk name l_2).
package com.android.billingclient.api;

import java.util.List;

public interface l_2 {
    void a(f result, List<Purchase> list);
}
