/*
 * Stand-in for the AppLovin MAX SDK: what its ad formats share. No ad server is reached: loadAd
 * always fills, showAd plays the ad through at once, and every event is posted on the main
 * looper, never called back inside the call.
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class StandInAd<L extends MaxAdListener> implements MaxAd {

    /**
     * The error code that showAd reports for an ad that is not ready.
     */
    private static final int NOT_READY = -1;

    private static final Map<String, StandInAd<?>> MADE = new HashMap<>();

    private final String adUnitId;
    private L listener;
    private boolean ready;
    private boolean destroyed;

    StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
        MADE.put(adUnitId, this);
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        ready = true;
        post((l, ad) -> l.onAdLoaded(ad));
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            post((l, ad) -> l.onAdDisplayFailed(ad, NOT_READY));
            return;
        }
        ready = false;
        post((l, ad) -> l.onAdDisplayed(ad));
        play();
        post((l, ad) -> l.onAdHidden(ad));
    }

    /**
     * What the ad reports between being displayed and hidden: nothing, but for a rewarded ad.
     */
    void play() {
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        MADE.remove(adUnitId, this);
    }

    @Override
    public String getNetworkName() {
        // A fixed name in this stub; in the SDK this names the network that served the ad.
        return "StandIn";
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    void post(BiConsumer<L, MaxAd> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                event.accept(listener, this);
            }
        });
    }

    /**
     * Test hook for what no user is here to do (a click, a failed load, a late reward): posts the
     * event to the listener of the ad last made for this unit id.
     */
    @SuppressWarnings("unchecked")
    public static <L extends MaxAdListener> void raise(String adUnitId, BiConsumer<L, MaxAd> event) {
        ((StandInAd<L>) MADE.get(adUnitId)).post(event);
    }
}
