/*
 * Wraps the AppLovin MAX SDK behind one shared adapter that a host plugin drives by ad kind.
 * initAd starts the SDK and keeps the Activity, and separate init, load, readiness and show calls
 * then handle an interstitial, a rewarded video and a banner, each held as at most one SDK object
 * in a field. SDK callbacks are turned into the plugin's own listener interfaces, which callers
 * register through the set...Listener methods. Each callback checks for a null listener, so
 * registering before or after loading both work. The rewarded flow keeps a flag across callbacks
 * to decide success at close, the banner is attached hidden to the Activity's content view until
 * showBanner, and the native ad methods only log or do nothing.
 */
package com.elneren.maxplugin;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.elneren.common.DIPUtils;
import com.elneren.common.InitMaxListener;
import com.elneren.common.MyAdListener;
import com.elneren.common.MyRewardListener;
import com.elneren.common.StringUtils;

public class MaxAdAdapter {

    public static final String TAG = "MaxAdAdapter";

    /**
     * Position codes read by loadBanner: only 10 selects the top edge, while 34 and every other
     * value fall to the bottom edge.
     */
    public static final int BANNER_TOP_10 = 10;
    public static final int BANNER_BOTTOM_34 = 34;

    /**
     * Created eagerly when the class loads, so every caller shares the same ad fields, and a
     * second load of one ad kind replaces the first.
     */
    private static MaxAdAdapter instance = new MaxAdAdapter();

    public static MaxAdAdapter getInstance() {
        return instance;
    }

    private InitMaxListener mInitMaxListener;
    private Activity mActivity;

    /**
     * Must run first, since it stores the Activity that the privacy setters, initInterstitial and
     * loadBanner later read. Initialization is asynchronous and the listener fires once the SDK is
     * ready. Any exception here or in the callback is printed and swallowed, so the caller gets no
     * failure signal.
     */
    public void initAd(Activity activity, String appId) {
        try {
            Log.e(TAG, "MaxAdAdapter init start:" + activity + " appid:" + appId);
            this.mActivity = activity;
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    try {
                        Log.e(TAG, "MaxAdAdapter sdk初始化成功");
                        // When the SDK reports that a consent dialog applies, the host is told
                        // through onIsEUTraffic. setInitMaxListener must have been called before
                        // this callback arrives; otherwise the call throws inside the try and the
                        // notice only reaches the printed stack trace.
                        if (configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                            Log.e(TAG, "MaxAdAdapter 欧洲地区弹出 gdpr");
                            // Notify the listener so it can show the gdpr consent
                            mInitMaxListener.onIsEUTraffic();
                        }
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }

                }
            });

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public void setInitMaxListener(InitMaxListener listener) {
        this.mInitMaxListener = listener;
    }

    /**
     * Forwards consent to the SDK privacy settings using the Activity saved by initAd, so call it
     * after initAd.
     */
    public void setHasUserConsent(boolean hasUserConsent) {
        Log.e(TAG, TAG + " setHasUserConsent:" + hasUserConsent);
        AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, mActivity);
    }

    public void setIsAgeRestrictedUser(boolean isAgeRestrictedUser) {
        Log.e(TAG, TAG + " setIsAgeRestrictedUser:" + isAgeRestrictedUser);
        AppLovinPrivacySettings.setIsAgeRestrictedUser(isAgeRestrictedUser, mActivity);
    }

    private MaxInterstitialAd mInterstitialAd;
    private MyAdListener mIntersMyAdListener;

    /**
     * Creates the interstitial object and binds SDK events to whichever MyAdListener is registered
     * when each event fires. The activity argument goes unused and the Activity from initAd is
     * passed instead. Calling this again replaces the stored object.
     */
    public void initInterstitial(Activity activity, String interstitialUnitId) {
        Log.e(TAG, TAG + " initInterstitial start interstitialUnitId:" + interstitialUnitId);
        mInterstitialAd = new MaxInterstitialAd(interstitialUnitId, this.mActivity);

        mInterstitialAd.setListener(new MaxAdListener() {

            @Override
            public void onAdLoaded(final MaxAd ad) {
                if (mIntersMyAdListener != null) {
                    mIntersMyAdListener.onAdLoaded();
                }
                Log.e(TAG, TAG + " onInterstitialAdLoaded:" + ad.getNetworkName());
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                if (mIntersMyAdListener != null) {
                    mIntersMyAdListener.onShowSuccess();
                }
                Log.e(TAG, TAG + " onInterstitialAdShow:" + ad.getNetworkName());
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                if (mIntersMyAdListener != null)
                    mIntersMyAdListener.onAdClosed();
                Log.e(TAG, TAG + " onInterstitialAdClose");
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                if (mIntersMyAdListener != null)
                    mIntersMyAdListener.onClick("");
                Log.e(TAG, TAG + " onInterstitialAdClicked");
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final int errorCode) {
                if (mIntersMyAdListener != null) {
                    mIntersMyAdListener.onAdFailedToLoad(adUnitId);
                }
                Log.e(TAG, TAG + " onInterstitialAdLoadFail msg:" + adUnitId + " i:" + errorCode);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, final int errorCode) {
                if (mIntersMyAdListener != null) {
                    mIntersMyAdListener.onShowFailed(errorCode + "");
                }
                Log.e(TAG, TAG + " onInterstitialAdVideoError:" + errorCode);
            }
        });
    }

    /**
     * Needs initInterstitial to have created mInterstitialAd. unitID is only checked for emptiness
     * and is not used for loading, because the unit was fixed when the object was created. If the
     * object is missing, loadAd throws and the catch prints it.
     */
    public void loadInterstitial(Activity context, String unitID) {
        try {
            Log.e(TAG, TAG + " loadInterstitial start unitId:" + unitID);
            if (StringUtils.isEmpty(unitID)) {
                Log.e(TAG, TAG + " loadInterstitial unitid is null return");
                return;
            }

            mInterstitialAd.loadAd();
            Log.e(TAG, TAG + " loadInterstitial end");
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Null-safe readiness probe that returns false before initInterstitial or when the SDK call
     * throws.
     */
    public boolean isReadyInterstitial() {
        try {
            Log.e(TAG, TAG + " isReadyInterstitial start");
            if (mInterstitialAd == null) {
                return false;
            }
            boolean isLoaded = mInterstitialAd.isReady();
            Log.e(TAG, TAG + " isReadyInterstitial end:" + isLoaded);
            return isLoaded;
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Shows whatever the SDK has loaded, so check isReadyInterstitial first. The outcome comes
     * back through onAdDisplayed or onAdDisplayFailed.
     */
    public void showInterstitial(Activity context, String unitID) {
        try {
            Log.e(TAG, TAG + " showInterstitial start");
            if (mInterstitialAd == null) {
                Log.e(TAG, TAG + " showInterstitial=null return");
                return;
            }
            mInterstitialAd.showAd();
            Log.e(TAG, TAG + " showInterstitial end");
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Closing is carried out by destroying the SDK object, and the field keeps its reference.
     */
    public void closeInterstitial() {
        try {
            Log.e(TAG, TAG + " closeInterstitial");
            destroyInterstitial();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public void destroyInterstitial() {
        try {
            Log.e(TAG, TAG + " destroyInterstitial");
            if (mInterstitialAd != null) {
                mInterstitialAd.destroy();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Result codes passed as strings to MyRewardListener: REWARD_SUCCESS when the SDK granted a
     * reward, REWARD_FAILURE when the video closed without one.
     */
    private static final String REWARD_SUCCESS = "1";
    private static final String REWARD_FAILURE = "0";


    private MaxRewardedAd mRewardVideoAd;
    private MyRewardListener mMyRewardAdListener;
    //奖励是否成功
    private boolean mIsRewardSuccess = false;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * initializes this class, and the delayed reward check in onAdHidden runs on that thread.
     * handleMessage adds nothing beyond the default behaviour.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Only logs; the rewarded ad object is created in loadReward.
     */
    public void initReward(Activity context, String unitID) {
        Log.e(TAG, TAG + " initReward unitId:" + unitID);
    }

    /**
     * Obtains the rewarded ad for unitID, installs a fresh listener and starts loading.
     * mRewardVideoAd is reassigned on every call, so showReward and isReady act on the most
     * recently loaded unit.
     */
    public void loadReward(Activity context, String unitID) {

        try {
            Log.e(TAG, TAG + " loadReward start unitId:" + unitID);
            if (StringUtils.isEmpty(unitID)) {
                Log.e(TAG, TAG + " loadReward unitid is null return");
                return;
            }
            mRewardVideoAd = MaxRewardedAd.getInstance(unitID, context);
            mRewardVideoAd.setListener(new MaxRewardedAdListener() {

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    Log.e(TAG, TAG + " reward onAdLoaded :" + maxAd.getNetworkName());
                    if (mMyRewardAdListener != null) {
                        mMyRewardAdListener.onRewardedReadyAd();
                    }
                }

                @Override
                public void onAdLoadFailed(String adUnitId, int errorCode) {
                    Log.e(TAG, TAG + " reward onAdLoadFailed:" + adUnitId + " i:" + errorCode);
                    if (mMyRewardAdListener != null) {
                        mMyRewardAdListener.onRewardedVideoAdFailedToLoad(adUnitId);
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    Log.e(TAG, TAG + " reward onAdDisplayed networkName:" + maxAd.getNetworkName() + " unitid:" + maxAd.getAdUnitId());
                    if (mMyRewardAdListener != null) {
                        mMyRewardAdListener.onRewardedVideoAdOpened();
                    }
                }

                // Decides the reward outcome at close. If onUserRewarded has already set the flag,
                // success is reported at once as onRewarded followed by onRewardedVideoAdClosed
                // with REWARD_SUCCESS. Otherwise the decision waits 800 ms, so an onUserRewarded
                // that arrives shortly after the hide still counts.
                @Override
                public void onAdHidden(MaxAd maxAd) {
                    try {
                        Log.e(TAG, TAG + " reward onAdHidden networkName:" + maxAd.getNetworkName() + " unitid:" + maxAd.getAdUnitId() + " mIsRewardSuccess:" + mIsRewardSuccess);
                        if (mIsRewardSuccess) {
                            if (mMyRewardAdListener != null) {
                                mMyRewardAdListener.onRewarded(REWARD_SUCCESS, "");
                                mMyRewardAdListener.onRewardedVideoAdClosed(REWARD_SUCCESS);
                                Log.e(TAG, TAG + " onRewardedVideoAdClosed 激励成功 ");
                                // The reset sits inside the listener null check, so with no
                                // listener registered the flag stays true until the next
                                // onRewardedVideoStarted.
                                mIsRewardSuccess = false;
                            }
                        } else {
                            //延迟800毫秒后再根据奖励结果通知
                            mHandler.postDelayed(new Runnable() {
                                // Example: the ad is hidden at 0 ms, onUserRewarded arrives at 300
                                // ms, and this runs at 800 ms, sees the flag and reports success.
                                // With no reward callback by 800 ms, only onRewardedVideoAdClosed
                                // with REWARD_FAILURE is sent and onRewarded is never called.
                                @Override
                                public void run() {
                                    if (mMyRewardAdListener != null) {
                                        if (mIsRewardSuccess) {
                                            mMyRewardAdListener.onRewarded(REWARD_SUCCESS, "");
                                            mMyRewardAdListener.onRewardedVideoAdClosed(REWARD_SUCCESS);
                                            Log.e(TAG, TAG + " onRewardedVideoAdClosed 延迟处理激励 激励成功 ");
                                        } else {
                                            mMyRewardAdListener.onRewardedVideoAdClosed(REWARD_FAILURE);
                                            Log.e(TAG, TAG + " onRewardedVideoAdClosed 延迟处理激励 激励失败 ");
                                        }
                                    }
                                    // Cleared whether or not a listener exists, so the next ad
                                    // starts from no reward.
                                    mIsRewardSuccess = false;
                                }
                            }, 800);
                        }
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    Log.e(TAG, TAG + " reward onAdClicked");
                    if (mMyRewardAdListener != null) {
                        mMyRewardAdListener.onRewardedVideoClickAd();
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
                    Log.e(TAG, TAG + " reward onAdDisplayFailed " + errorCode);
                    try {
                        if (mMyRewardAdListener != null) {
                            mMyRewardAdListener.onRewardedVideoAdOpenFailed(errorCode + "");
                        }
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onRewardedVideoStarted(MaxAd maxAd) {
                    // Each new video begins unrewarded, so a leftover flag from an earlier ad
                    // cannot mark this one successful.
                    mIsRewardSuccess = false;
                    Log.e(TAG, TAG + " reward onRewardedVideoStarted:" + maxAd.getNetworkName());
                    if (mMyRewardAdListener != null) {
                        mMyRewardAdListener.onRewardedVideoStarted();
                    }
                }

                @Override
                public void onRewardedVideoCompleted(MaxAd maxAd) {
                    Log.e(TAG, TAG + " reward onRewardedVideoCompleted");
                    if (mMyRewardAdListener != null) {
                        mMyRewardAdListener.onRewardedVideoCompleted();
                    }
                }

                @Override
                public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                    Log.e(TAG, TAG + " reward onUserRewarded");
                    // Only sets the flag; the listener learns of the reward when the ad is hidden,
                    // in onAdHidden.
                    mIsRewardSuccess = true;
                }
            });
            mRewardVideoAd.loadAd();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Shows the last ad created by loadReward; the unitID argument is only logged.
     */
    public void showReward(Activity context, String unitID) {
        try {
            Log.e(TAG, TAG + " showReward start   unitid:" + unitID);
            if (mRewardVideoAd == null) {
                Log.e(TAG, TAG + " mRewardVideoAd=null return");
                return;
            }
            mRewardVideoAd.showAd();
            Log.e(TAG, TAG + " showReward end");
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Answers for the single stored rewarded ad and ignores unitId. Returns false before
     * loadReward or after onDestory.
     */
    public boolean isReady(String unitId) {
        Log.e(TAG, TAG + " reward isReady start");
        if (mRewardVideoAd != null) {
            boolean isReady = mRewardVideoAd.isReady();
            Log.e(TAG, TAG + " reward isReady end:" + isReady);
            return isReady;
        }

        return false;
    }


    /**
     * Only stores the reference, while the Activity and unit id are just logged or ignored. Events
     * that fire while no listener is set are dropped.
     */
    public void setInterstitialListener(Activity context, String unitID, MyAdListener listener) {
        Log.e(TAG, TAG + " setInterstitialListener:" + listener);
        this.mIntersMyAdListener = listener;
    }

    public void setRewardListener(Activity context, String unitID, MyRewardListener listener) {
        Log.e(TAG, TAG + " setRewardListener:" + listener);
        mMyRewardAdListener = listener;
    }


    /**
     * Banner state: the content view the banner is attached to, the Gravity edge derived from the
     * position code, whether the last load succeeded, the plugin listener, and the current SDK
     * banner view.
     */
    private ViewGroup mNativeBannerRootView;
    private int mNativeBannerPosition;
    private boolean mIsReadyBanner;
    private MyAdListener mBannerMyAdListener;
    private MaxAdView mBannerMaxAdView;

    /**
     * Only logs; the position takes effect in loadBanner.
     */
    public void initBanner(Activity context, String unitID, int pos) {
        Log.e(TAG, TAG + " initBanner position:" + pos + " uniid:" + unitID);
    }

    /**
     * Only logs; the edge changes only when loadBanner is called again with a new position.
     */
    public void setBannerAlign(Activity context, int pos) {
        Log.e(TAG, TAG + " setBannerAlign :" + pos);
    }

    /**
     * Rebuilds the banner from scratch each time. Any previous view is detached from the content
     * view and destroyed, then a new MaxAdView is attached hidden and loading starts. It reads
     * mActivity, so initAd must have run, and with no try here any failure reaches the caller.
     */
    public void loadBanner(Activity context, String unitID, int pos) {
        Log.e(TAG, TAG + " nativeBanner loadNativeBanner start :" + unitID + "  alignPostion:" + pos);
        mIsReadyBanner = false;
        // For pos 10 the gravity becomes TOP; for 34 or any other value it becomes BOTTOM.
        if (pos == BANNER_TOP_10) {
            mNativeBannerPosition = Gravity.TOP;
            Log.e(TAG, "===" + TAG + " setTop");
        } else {
            mNativeBannerPosition = Gravity.BOTTOM;
            Log.e(TAG, "===" + TAG + " setBottom");
        }
        // android.R.id.content is the Activity's content frame, so the banner is laid over the
        // app's own layout.
        mNativeBannerRootView = this.mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (mBannerMaxAdView != null) {
            if (mNativeBannerRootView != null) {
                //已存在的广告View需要先从rootView中移除
                if (mBannerMaxAdView.getParent() != null) {
                    mNativeBannerRootView.removeView(mBannerMaxAdView);
                }
            }
            mBannerMaxAdView.destroy();
            mBannerMaxAdView = null;
        }

        mBannerMaxAdView = new MaxAdView(unitID, context);
        mBannerMaxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.e(TAG, "===" + TAG + " onAdLoaded :" + maxAd.getNetworkName() + " unitid:" + maxAd.getAdUnitId());
                mIsReadyBanner = true;
                if (mBannerMyAdListener != null) {
                    mBannerMyAdListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {
                Log.e(TAG, "===" + TAG + " onAdLoadFailed errmsg:" + adUnitId + " errcode:" + errorCode);
                mIsReadyBanner = false;
                if (mBannerMyAdListener != null) {
                    mBannerMyAdListener.onAdFailedToLoad(adUnitId);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                Log.e(TAG, "===" + TAG + " onAdDisplayed :" + maxAd.getNetworkName() + " unitid:" + maxAd.getAdUnitId());

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Log.e(TAG, "===" + TAG + " onAdHidden :" + maxAd.getNetworkName() + " unitid:" + maxAd.getAdUnitId());
                if (mBannerMyAdListener != null) {
                    mBannerMyAdListener.onAdClosed();
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                Log.e(TAG, "===" + TAG + " onAdClicked :" + maxAd.getNetworkName() + " unitid:" + maxAd.getAdUnitId());
                if (mBannerMyAdListener != null) {
                    mBannerMyAdListener.onClick("");
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
                Log.e(TAG, "===" + TAG + " onAdDisplayFailed :" + maxAd.getNetworkName() + " unitid:" + maxAd.getAdUnitId());
                if (mBannerMyAdListener != null) {
                    mBannerMyAdListener.onShowFailed(errorCode + "");
                }
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {
                Log.e(TAG, "===" + TAG + " onAdExpanded :" + maxAd.getNetworkName() + " unitid:" + maxAd.getAdUnitId());
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
                Log.e(TAG, "===" + TAG + " onAdCollapsed :" + maxAd.getNetworkName() + " unitid:" + maxAd.getAdUnitId());

            }
        });
        // Fixed size of 320 by 60 dp, converted to pixels for the Activity. Combined with the edge
        // gravity, TOP | CENTER_HORIZONTAL centers the banner along the top edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((DIPUtils.dip2px(mActivity, 320))
                , DIPUtils.dip2px(mActivity, 60));
        params.gravity = mNativeBannerPosition | Gravity.CENTER_HORIZONTAL;

        mNativeBannerRootView.addView(mBannerMaxAdView, params);

        // Added invisible so that a finished load does not show it; only showBanner reveals it.
        mBannerMaxAdView.setVisibility(View.INVISIBLE);


        mBannerMaxAdView.loadAd();
    }

    /**
     * True only between a successful onAdLoaded and the next loadBanner or load failure.
     */
    public boolean isReadyBanner() {
        Log.e(TAG, TAG + " nativeBanner");
        return mIsReadyBanner;
    }

    /**
     * Reports onShowSuccess first and independently of visibility, even if no banner has loaded.
     * The view becomes visible only if one exists.
     */
    public void showBanner(Activity context, String unitID) {
        Log.e(TAG, TAG + " nativeBanner showNativeBanner start");
        if (mBannerMyAdListener != null) {
            mBannerMyAdListener.onShowSuccess();
        }
        if (mBannerMaxAdView != null) {
            mBannerMaxAdView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the view without detaching or destroying it, so showBanner can reveal the same view
     * again.
     */
    public void hideBanner(Activity context) {
        Log.e(TAG, TAG + " nativeBanner hideNativeBanner start");
        if (mBannerMaxAdView != null) {
            mBannerMaxAdView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only logs; the banner view is destroyed by the next loadBanner or by onDestory.
     */
    public void destroyBanner() {
        Log.e(TAG, TAG + " nativeBanner destroyNativeBanner start");
    }

    public void setBannerListener(Activity context, String unitID, MyAdListener listener) {
        Log.e(TAG, TAG + " setBannerListener:" + listener);
        mBannerMyAdListener = listener;
    }

    /**
     * Destroys each SDK ad object the adapter holds, but only mRewardVideoAd is set to null.
     * isReady therefore reports false afterwards, while the interstitial and banner fields still
     * hold their destroyed objects.
     */
    public void onDestory() {
        try {
            Log.e(TAG, TAG + " onDestory start");
            if (mInterstitialAd != null) {
                mInterstitialAd.destroy();
            }
            if (mRewardVideoAd != null) {
                mRewardVideoAd.destroy();
                mRewardVideoAd = null;
            }
            if (mBannerMaxAdView != null) {
                mBannerMaxAdView.destroy();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


    /**
     * No SDK object backs native ads: init and load only log, while show, hide, destroy and
     * listener registration do nothing.
     */
    public void initNative(Activity context, String unitID) {
        Log.e(TAG, TAG + " initNative start:" + unitID);
    }

    public void loadNative(String unitID) {
        Log.e(TAG, TAG + " loadNative start unitId:" + unitID);
    }

    public void showNative(float posX, float posY, float width, float height) {

    }

    public void hideNative() {

    }

    public void destroyNative() {

    }

    public void setNativeListener(MyAdListener listener) {

    }

    /**
     * Returns false because no native ad is ever loaded.
     */
    public boolean isReadyNative() {

        return false;
    }
}
