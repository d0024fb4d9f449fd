/*
 * Wires the plug-in into an activity's lifecycle. onCreate registers the listeners, starts the SDK
 * and asks for every ad, and onDestroy tears the adapter's ads down. Showing is driven by the
 * listeners: each one shows its ad from its load callback, so no show is tried before a load has
 * been heard.
 */
package com.elneren.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.elneren.common.MyAdListener;
import com.elneren.common.MyRewardListener;
import com.elneren.maxplugin.MaxAdAdapter;

/**
 * What a game does with the plug-in: starts the SDK, loads an interstitial, a rewarded ad and a
 * bottom banner, and shows each once its listener hears that it loaded.
 */
public class ExampleActivity extends Activity {

    private static final String TAG = "ExampleActivity";
    private static final String INTERSTITIAL = "example-interstitial";
    private static final String REWARD = "example-reward";
    private static final String BANNER = "example-banner";

    /**
     * The one adapter instance from getInstance, which the listeners' lambdas and RewardLog also
     * use.
     */
    private final MaxAdAdapter ads = MaxAdAdapter.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initAd, so the EU traffic report, which comes only once the SDK
        // reports, finds a listener; this listener only logs it.
        ads.setInitMaxListener(() -> Log.i(TAG, "init onIsEUTraffic"));
        ads.initAd(this, "example-app");
        // The show runnable is kept by AdLog and run from onAdLoaded, so the interstitial shows as
        // soon as it has loaded.
        ads.setInterstitialListener(this, INTERSTITIAL, new AdLog("interstitial", () -> ads.showInterstitial(this, INTERSTITIAL)));
        ads.setRewardListener(this, REWARD, new RewardLog());
        ads.setBannerListener(this, BANNER, new AdLog("banner", () -> ads.showBanner(this, BANNER)));
        // initInterstitial comes before loadInterstitial, as in the tests; the rewarded ad and the
        // banner are loaded without a separate init call.
        ads.initInterstitial(this, INTERSTITIAL);
        ads.loadInterstitial(this, INTERSTITIAL);
        ads.loadReward(this, REWARD);
        // BANNER_BOTTOM_34 puts the banner at the bottom, centred, and it stays hidden until the
        // banner AdLog calls showBanner.
        ads.loadBanner(this, BANNER, MaxAdAdapter.BANNER_BOTTOM_34);
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the ads are torn down while the activity is still
        // alive.
        ads.onDestory();
        super.onDestroy();
    }

    /**
     * Logs what an interstitial or banner listener hears, and shows the ad once it loaded.
     */
    private static class AdLog implements MyAdListener {

        private final String name;
        /**
         * Run in onAdLoaded, so every load of this unit, not only the first, leads straight to a
         * show.
         */
        private final Runnable show;

        AdLog(String name, Runnable show) {
            this.name = name;
            this.show = show;
        }

        @Override
        public void onAdLoaded() {
            Log.i(TAG, name + " onAdLoaded");
            show.run();
        }

        @Override
        public void onAdFailedToLoad(String unitId) {
            Log.i(TAG, name + " onAdFailedToLoad " + unitId);
        }

        @Override
        public void onShowSuccess() {
            Log.i(TAG, name + " onShowSuccess");
        }

        @Override
        public void onShowFailed(String errorCode) {
            Log.i(TAG, name + " onShowFailed " + errorCode);
        }

        @Override
        public void onClick(String msg) {
            // msg is not logged.
            Log.i(TAG, name + " onClick");
        }

        @Override
        public void onAdClosed() {
            Log.i(TAG, name + " onAdClosed");
        }
    }

    /**
     * Logs what the rewarded ad listener hears, and shows the ad once it loaded.
     */
    private class RewardLog implements MyRewardListener {

        @Override
        public void onRewardedReadyAd() {
            Log.i(TAG, "reward onRewardedReadyAd");
            // Needs the enclosing activity, which is why RewardLog is an inner class while AdLog
            // is handed its show as a Runnable.
            ads.showReward(ExampleActivity.this, REWARD);
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(String unitId) {
            Log.i(TAG, "reward onRewardedVideoAdFailedToLoad " + unitId);
        }

        @Override
        public void onRewardedVideoAdOpened() {
            Log.i(TAG, "reward onRewardedVideoAdOpened");
        }

        @Override
        public void onRewardedVideoAdOpenFailed(String errorCode) {
            Log.i(TAG, "reward onRewardedVideoAdOpenFailed " + errorCode);
        }

        @Override
        public void onRewardedVideoStarted() {
            Log.i(TAG, "reward onRewardedVideoStarted");
        }

        @Override
        public void onRewardedVideoCompleted() {
            Log.i(TAG, "reward onRewardedVideoCompleted");
        }

        @Override
        public void onRewardedVideoClickAd() {
            Log.i(TAG, "reward onRewardedVideoClickAd");
        }

        @Override
        public void onRewarded(String result, String msg) {
            Log.i(TAG, "reward onRewarded " + result);
        }

        @Override
        public void onRewardedVideoAdClosed(String result) {
            // result is "1" when the user was rewarded and "0" otherwise.
            Log.i(TAG, "reward onRewardedVideoAdClosed " + result);
        }
    }
}
