// Stand-in for Play Billing's BillingFlowParams (shrunk name e), with its builder a
// and the per-product params b.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class e {
    final List<b> products;

    private e(List<b> products) {
        this.products = products;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private List<b> products = new ArrayList<>();

        /** Product params list. */
        public a b(List<b> products) {
            this.products = new ArrayList<>(products);
            return this;
        }

        public e a() {
            return new e(products);
        }
    }

    /** Stand-in for ProductDetailsParams. */
    public static class b {
        final j_2 product;

        private b(j_2 product) {
            this.product = product;
        }

        public static a a() {
            return new a();
        }

        public static class a {
            private j_2 product;

            /** Product details. */
            public a b(j_2 product) {
                this.product = product;
                return this;
            }

            public b a() {
                return new b(product);
            }
        }
    }
}
