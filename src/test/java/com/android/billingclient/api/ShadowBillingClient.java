package com.android.billingclient.api;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.Collections;
import java.util.List;

/**
 * The paid path of the billing stand-in b, for tests only: with this shadow on, a launched flow
 * ends in a purchase. Also fills and reads the stand-in's catalogue and owned purchases.
 */
@Implements(b.class)
public class ShadowBillingClient {
    private static int tokenCount = 0;

    @RealObject
    private b client;

    /** Launch billing flow: the product is bought, owned and in the history. */
    @Implementation
    public f b(Activity activity, e params) {
        Purchase purchase;
        synchronized (b.class) {
            purchase = new Purchase(params.products.get(0).product.c(), "token-" + (++tokenCount));
            b.owned.add(purchase);
            b.history.add(purchase);
        }
        List<Purchase> bought = Collections.singletonList(purchase);
        b.post(() -> client.updatesListener.a(new f(0), bought));
        return new f(0);
    }

    /** Puts a one-time ("inapp") product in the catalogue. */
    public static void putProduct(String id, String name, String formattedPrice, long micros, String currency) {
        synchronized (b.class) {
            b.catalogue.put(id, new j_2(id, name, "inapp", new j_2.a(formattedPrice, micros, currency)));
        }
    }

    /** Empties catalogue, owned purchases and history. */
    public static void clear() {
        synchronized (b.class) {
            b.catalogue.clear();
            b.owned.clear();
            b.history.clear();
        }
    }

    /** Whether a purchase of the product is owned (bought and not consumed). */
    public static boolean isOwned(String productId) {
        synchronized (b.class) {
            for (Purchase purchase : b.owned) {
                if (purchase.b().contains(productId)) {
                    return true;
                }
            }
            return false;
        }
    }
}
