// Stand-in for Flurry's performance-metrics flags.
package com.flurry.android;

public class FlurryPerformance {
    public static final int ALL = 0xFF;
}
