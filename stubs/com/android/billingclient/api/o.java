// Stand-in for Play Billing's QueryProductDetailsParams (shrunk name o), with its
// builder a and the per-product entry b.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class o {
    final List<b> products;

    private o(List<b> products) {
        this.products = products;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private List<b> products = new ArrayList<>();

        /** Product list. */
        public a b(List<b> products) {
            this.products = new ArrayList<>(products);
            return this;
        }

        /**
         * Builds from an empty list; Play Billing's build throws IllegalArgumentException for an
         * empty product list.
         */
        public o a() {
            return new o(products);
        }
    }

    /** Stand-in for QueryProductDetailsParams.Product. */
    public static class b {
        final String productId;
        final String type;

        private b(String productId, String type) {
            this.productId = productId;
            this.type = type;
        }

        public static a a() {
            return new a();
        }

        public static class a {
            private String productId;
            private String type;

            /** Product id. */
            public a b(String productId) {
                this.productId = productId;
                return this;
            }

            /** Product type. */
            public a c(String type) {
                this.type = type;
                return this;
            }

            public b a() {
                return new b(productId, type);
            }
        }
    }
}
