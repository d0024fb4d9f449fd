/*
 * Stand-in for the AppLovin MAX SDK: a rewarded ad, one per unit id until it is destroyed. Its
 * video plays through and rewards the user before the ad is hidden.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends StandInAd<MaxRewardedAdListener> {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    @Override
    void play() {
        post((l, ad) -> l.onRewardedVideoStarted(ad));
        post((l, ad) -> l.onRewardedVideoCompleted(ad));
        post((l, ad) -> l.onUserRewarded(ad, new MaxReward() {
        }));
    }

    @Override
    public void destroy() {
        super.destroy();
        INSTANCES.remove(getAdUnitId(), this);
    }
}
