// Stand-in for Play Billing's QueryPurchasesParams (shrunk name q), with its builder a.
package com.android.billingclient.api;

public class q {
    final String type;

    private q(String type) {
        this.type = type;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private String type;

        /** Product type. */
        public a b(String type) {
            this.type = type;
            return this;
        }

        public q a() {
            return new q(type);
        }
    }
}
