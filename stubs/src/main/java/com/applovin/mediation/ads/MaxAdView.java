/*
 * Stand-in for the AppLovin MAX SDK: a banner view. It shows nothing; its ad loads as StandInAd
 * describes.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {

    private final StandInAd<MaxAdViewAdListener> ad;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        ad = new StandInAd<>(adUnitId);
    }

    public void setListener(MaxAdViewAdListener listener) {
        ad.setListener(listener);
    }

    /**
     * Loads once in this stub; the SDK's banner also refreshes its ad by itself on a timer.
     */
    public void loadAd() {
        ad.loadAd();
    }

    public void destroy() {
        ad.destroy();
    }
}
