/*
 * Stand-in for the AppLovin MAX SDK: the ad that its listener events carry.
 */
package com.applovin.mediation;

public interface MaxAd {

    String getNetworkName();

    String getAdUnitId();
}
