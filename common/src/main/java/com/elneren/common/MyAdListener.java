/*
 * Callbacks the adapter makes for interstitial and banner ads; unit ids and error codes arrive as
 * strings.
 */
package com.elneren.common;

/**
 * Implemented by the host to hear the interstitial and banner events of MaxAdAdapter.
 */
public interface MyAdListener {

    void onAdLoaded();

    void onAdFailedToLoad(String unitId);

    void onShowSuccess();

    void onShowFailed(String errorCode);

    void onClick(String msg);

    void onAdClosed();
}
