// Stand-in for Play Billing's QueryPurchaseHistoryParams (shrunk name p), with its builder a.
package com.android.billingclient.api;

public class p {
    final String type;

    private p(String type) {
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

        public p a() {
            return new p(type);
        }
    }
}
