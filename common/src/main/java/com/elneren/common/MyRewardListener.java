/*
 * Callbacks for a rewarded ad. In the tests, a show is heard as opened, started, completed,
 * onRewarded, then closed with the same result code.
 */
package com.elneren.common;

/**
 * Implemented by the host to hear the rewarded ad events of MaxAdAdapter. The result codes are
 * "1" for rewarded and "0" for not.
 */
public interface MyRewardListener {

    void onRewardedReadyAd();

    void onRewardedVideoAdFailedToLoad(String unitId);

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdOpenFailed(String errorCode);

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();

    void onRewardedVideoClickAd();

    void onRewarded(String result, String msg);

    void onRewardedVideoAdClosed(String result);
}
