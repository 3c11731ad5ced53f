// Stand-in for AppLovin MAX's ad error type; the stand-in ads never fail on their own.
package com.applovin.mediation;

public interface MaxError {
}
