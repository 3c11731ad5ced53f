// Stand-in for Play Billing's ProductDetails (shrunk name j_2), with its one-time
// offer as nested class a. Only made for products a test put in the catalogue.
package com.android.billingclient.api;

public class j_2 {
    private final String id;
    private final String name;
    private final String type;
    private final a offer;

    j_2(String id, String name, String type, a offer) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.offer = offer;
    }

    /** Name. */
    public String a() {
        return name;
    }

    /** One-time purchase offer. */
    public a b() {
        return offer;
    }

    /** Product id. */
    public String c() {
        return id;
    }

    /** Product type. */
    public String e() {
        return type;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId=" + id + ", name=" + name + ", type=" + type + ", offer=" + offer + "}";
    }

    /** Stand-in for the one-time purchase offer details. */
    public static class a {
        private final String formattedPrice;
        private final long micros;
        private final String currency;

        a(String formattedPrice, long micros, String currency) {
            this.formattedPrice = formattedPrice;
            this.micros = micros;
            this.currency = currency;
        }

        /** Formatted price. */
        public String a() {
            return formattedPrice;
        }

        /** Price in micros. */
        public long b() {
            return micros;
        }

        /** Currency code. */
        public String c() {
            return currency;
        }

        @Override
        public String toString() {
            return formattedPrice + " (" + micros + " " + currency + ")";
        }
    }
}
