// Stand-in for Play Billing's BillingClient (shrunk name b), with its builder a. Answers
// come from process-wide state: a catalogue, owned purchases and history, all empty until
// a test fills them. Every purchase flow ends unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class b {
    private static final String TAG = "Billing";
    static final Map<String, j_2> catalogue = new LinkedHashMap<>();
    static final List<Purchase> owned = new ArrayList<>();
    static final List<Purchase> history = new ArrayList<>();

    final n updatesListener;

    private b(n updatesListener) {
        this.updatesListener = updatesListener;
    }

    /** Builder for the given context. */
    public static a c(Context context) {
        Log.d(TAG, "newBuilder " + context);
        return new a();
    }

    public static class a {
        private n listener;

        /** Purchases-updated listener. */
        public a c(n listener) {
            this.listener = listener;
            return this;
        }

        /** Enable pending purchases. */
        public a b() {
            Log.d(TAG, "enablePendingPurchases");
            return this;
        }

        /**
         * Builds even when no listener was set; Play Billing's build throws
         * IllegalArgumentException without a purchases-updated listener.
         */
        public b a() {
            Log.d(TAG, "build, listener " + listener);
            return new b(listener);
        }
    }

    /** Start connection. */
    public void g(d listener) {
        Log.d(TAG, "startConnection");
        post(() -> listener.a(new f(0)));
    }

    /** Query product details. */
    public void d(o params, k_2 listener) {
        List<j_2> found = new ArrayList<>();
        synchronized (b.class) {
            for (o.b product : params.products) {
                Log.d(TAG, "queryProductDetails " + product.productId + " (" + product.type + ")");
                j_2 details = catalogue.get(product.productId);
                if (details != null) {
                    found.add(details);
                }
            }
        }
        post(() -> listener.a(new f(0), found));
    }

    /** Launch billing flow: the user cancels, so it ends unpaid. */
    public f b(Activity activity, e params) {
        Log.d(TAG, "launchBillingFlow " + params.products.get(0).product.c() + " from " + activity);
        // Every flow ends USER_CANCELED with a null list, whatever the product; Play Billing shows
        // its purchase screen and reports the user's choice.
        post(() -> updatesListener.a(new f(1), null));
        return new f(0);
    }

    /** Consume a purchase. */
    public void a(g params, h_2 listener) {
        Log.d(TAG, "consume " + params.token);
        boolean found = false;
        synchronized (b.class) {
            for (Iterator<Purchase> it = owned.iterator(); it.hasNext(); ) {
                if (it.next().c().equals(params.token)) {
                    it.remove();
                    found = true;
                    break;
                }
            }
        }
        int code = found ? 0 : 8;
        post(() -> listener.a(new f(code), params.token));
    }

    /** Query purchase history. */
    public void e(p params, l_2 listener) {
        Log.d(TAG, "queryPurchaseHistory " + params.type);
        List<Purchase> copy;
        synchronized (b.class) {
            copy = new ArrayList<>(history);
        }
        post(() -> listener.a(new f(0), copy));
    }

    /** Query owned purchases. */
    public void f(q params, m listener) {
        // params.type is only logged here, so every owned purchase comes back; Play Billing
        // returns only those of the asked type.
        Log.d(TAG, "queryPurchases " + params.type);
        List<Purchase> copy;
        synchronized (b.class) {
            copy = new ArrayList<>(owned);
        }
        post(() -> listener.a(new f(0), copy));
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
