// Stand-in for Play Billing's ProductDetailsResponseListener (shrunk name k_2).
package com.android.billingclient.api;

import java.util.List;

public interface k_2 {
    void a(f result, List<j_2> list);
}
