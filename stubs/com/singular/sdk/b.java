// Stand-in for the Singular attribution SDK's entry point (shrunk name b; an analytics service,
// not rebuilt): each call is logged with what it received.
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.Arrays;

public class b {
    public static void f(Context context, d config) {
        Log.d("Singular", "init " + config.apiKey);
    }

    public static void d(String eventName, Object... args) {
        Log.d("Singular", "event " + eventName + " " + Arrays.toString(args));
    }

    public static void i(String currency, double amount) {
        Log.d("Singular", "revenue " + currency + " " + amount);
    }

    public static void j(String currency, double amount, Purchase purchase) {
        Log.d("Singular", "revenue " + currency + " " + amount + " " + purchase.a());
    }

    public static void a(c adData) {
        Log.d("Singular", "ad revenue " + adData.network + " " + adData.currency + " " + adData.revenue);
    }
}
