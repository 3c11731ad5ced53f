// Stand-in for AdMob's paid-event value (AdMob is not used by the jobs; MySingular names it).
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract String getCurrencyCode();

    public abstract long getValueMicros();
}
