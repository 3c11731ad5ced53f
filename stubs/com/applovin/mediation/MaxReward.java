// Stand-in for AppLovin MAX's reward handed to onUserRewarded.
package com.applovin.mediation;

public class MaxReward {
}
