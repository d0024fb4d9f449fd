package com.elneren.common;

/**
 * Implemented by the host to hear from MaxAdAdapter.initAd.
 */
public interface InitMaxListener {

    /**
     * The SDK reports that consent applies to this user, so the host may ask for it.
     */
    void onIsEUTraffic();
}
