// Stand-in for Singular's ad revenue data (shrunk name c).
package com.singular.sdk;

/**
 * Holds one ad revenue record, with optional ad unit and network names.
 */
public class c {
    final String network;
    final String currency;
    final double revenue;
    String adUnitId;
    String networkName;

    public c(String network, String currency, double revenue) {
        this.network = network;
        this.currency = currency;
        this.revenue = revenue;
    }

    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void d(String networkName) {
        this.networkName = networkName;
    }
}
