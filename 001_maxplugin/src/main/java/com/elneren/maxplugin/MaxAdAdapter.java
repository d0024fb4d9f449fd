/*
 * Wraps the AppLovin MAX SDK behind one process-wide object so the app can drive interstitial,
 * rewarded and banner ads and receive events through its own MyAdListener and MyRewardListener
 * interfaces. initAd runs first because it stores the Activity that the privacy setters, the
 * interstitial constructor and the banner's root view lookup rely on. Each ad type follows the
 * same sequence: set a listener, load, check readiness, show. Listener fields are read only when
 * an SDK event fires, so they can be set before or after loading. Rewarded ads combine a grant
 * flag with the hide event, and banners are added hidden to the Activity's content view and
 * revealed later.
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

/**
 * All state lives in fields of the single eager instance, so every caller in the process shares
 * the same ad objects, flags and listeners.
 */
public class MaxAdAdapter {
    public static final String TAG = "MaxAdAdapter";
    /**
     * Alignment codes for loadBanner: 10 places the banner at the top, and any other value, 34
     * included, places it at the bottom.
     */
    public static final int BANNER_TOP_10 = 10;
    public static final int BANNER_BOTTOM_34 = 34;

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static MaxAdAdapter instance=new MaxAdAdapter();
    /**
     * Assigned only by initAd. Interstitial creation, the privacy setters and banner attachment
     * all read it, so initAd must run before them.
     */
    private Activity mActivity;
    /**
     * A single listener serves all interstitial events. While it is null, events are only logged.
     */
    private MyAdListener mIntersMyAdListener;
    private MyRewardListener mMyRewardAdListener;
    private MaxInterstitialAd mInterstitialAd;
    private MaxRewardedAd mRewardVideoAd;
    /**
     * Set to true by onUserRewarded and cleared when a video starts or when close handling has
     * reported the result. It carries the grant from the reward event to the hide event.
     */
    private boolean mIsRewardSuccess;
    private InitMaxListener mInitMaxListener;
    /**
     * 可能发放失败,成功延迟的handle
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };
    /**
     * Status strings passed to onRewarded and onRewardedVideoAdClosed: "1" for a granted reward
     * and "0" for none.
     */
    private static final String REWARD_SUCCESS = "1";
    private static final String REWARD_FAILURE = "0";
    public static MaxAdAdapter getInstance() {
        return instance;
    }

    /***************init****************/
    public void initAd(Activity activity, String appid){
        try{
            Log.e(TAG,"MaxAdAdapter init start:"+activity+" appid:"+appid);
            // Stored before SDK initialization starts, so later calls can use it even while
            // initialization is still in progress.
            mActivity=activity;
            // The mediation provider is set before initializeSdk. The appid argument is only
            // logged.
            AppLovinSdk.getInstance( activity ).setMediationProvider( "max" );
            AppLovinSdk.initializeSdk( activity,  new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    try{
                        Log.e(TAG,"MaxAdAdapter sdk初始化成功");
                        // When the SDK reports that a consent dialog applies, the app is told
                        // through onIsEUTraffic. If setInitMaxListener was never called, the call
                        // throws and the catch below only prints it.
                        if ( configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES ){
                            Log.e(TAG,"MaxAdAdapter 欧洲地区弹出 gdpr");
                            mInitMaxListener.onIsEUTraffic();
                        }
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }
            } );
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * The listener is read only inside the SDK's initialization callback, so setting it any time
     * before that callback fires is enough.
     */
    public void setInitMaxListener(InitMaxListener initMaxListener){
        mInitMaxListener=initMaxListener;
    }
    /**
     * Whether the user has given their consent to use or share personal data with a third-party ad network.
     */
    public void setHasUserConsent(boolean hasConsent){
        Log.e(TAG,"MaxAdAdapter setHasUserConsent:"+hasConsent);
        // Uses the Activity stored by initAd as the context, so call this after initAd.
        AppLovinPrivacySettings.setHasUserConsent(hasConsent, mActivity);
    }
    /**
     * The user is not of consenting age (as defined by the Children’s Online Privacy Protection Act).
     */
    public void setIsAgeRestrictedUser(boolean ageRestrictedUser){
        Log.e(TAG,"MaxAdAdapter setIsAgeRestrictedUser:"+ageRestrictedUser);
        // Same ordering rule as setHasUserConsent: it needs the Activity stored by initAd.
        AppLovinPrivacySettings.setIsAgeRestrictedUser(ageRestrictedUser,mActivity);
    }

    /***************interstitial****************/
    public void initInterstitial(Activity activity,String interstitialUnitId) {
        Log.e(TAG,"MaxAdAdapter initInterstitial start interstitialUnitId:"+interstitialUnitId);
        // The activity parameter is not used here; the ad is built with the Activity stored by
        // initAd. Calling this again replaces the field with a new ad object.
        mInterstitialAd=new MaxInterstitialAd(interstitialUnitId, mActivity);
        // Every SDK event is forwarded to mIntersMyAdListener as read at that moment, so
        // setInterstitialListener may come before or after this call.
        mInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (null!=mIntersMyAdListener){
                    mIntersMyAdListener.onAdLoaded();
                }
                Log.e(TAG,"MaxAdAdapter onInterstitialAdLoaded:"+ad.getNetworkName());
            }

            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {
                if (null!=mIntersMyAdListener){
                    mIntersMyAdListener.onAdFailedToLoad(adUnitId);
                }
                Log.e(TAG,"MaxAdAdapter onInterstitialAdLoadFail msg:"+adUnitId+" i:"+errorCode);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (null!=mIntersMyAdListener){
                    mIntersMyAdListener.onShowSuccess();
                }
                Log.e(TAG,"MaxAdAdapter onInterstitialAdShow:"+ad.getNetworkName());
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (null!=mIntersMyAdListener){
                    mIntersMyAdListener.onAdClosed();
                }
                Log.e(TAG,"MaxAdAdapter onInterstitialAdClose");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (null!=mIntersMyAdListener){
                    // Clicks report an empty string. Display failures report the decimal error
                    // code, so code 5 becomes "5".
                    mIntersMyAdListener.onClick("");
                }
                Log.e(TAG,"MaxAdAdapter onInterstitialAdClicked");
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, int errorCode) {
                if (null!=mIntersMyAdListener){
                    mIntersMyAdListener.onShowFailed(""+errorCode);
                }
                Log.e(TAG,"MaxAdAdapter onInterstitialAdVideoError:"+errorCode);
            }

        });



    }

    public void loadInterstitial(Activity activity,String unitId) {
        try{
            Log.e(TAG,"MaxAdAdapter loadInterstitial start unitId:"+unitId);
            // An empty unit id skips the load. Otherwise the id is only logged, because the ad
            // object was already bound to its unit in initInterstitial.
            if (StringUtils.isEmpty(unitId)){
                Log.e(TAG,"MaxAdAdapter loadInterstitial unitid is null return");
                return;
            }
            // Needs initInterstitial first. If mInterstitialAd is null, the exception is caught
            // and printed, and no failure callback reaches the listener.
            mInterstitialAd.loadAd();
            Log.e(TAG,"MaxAdAdapter loadInterstitial end");
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public boolean isReadyInterstitial() {
        try{
            Log.e(TAG,"MaxAdAdapter isReadyInterstitial start");
            // Returns false when no interstitial exists or when isReady throws.
            if (null!=mInterstitialAd){
                boolean isLoaded= mInterstitialAd.isReady();
                Log.e(TAG,"MaxAdAdapter isReadyInterstitial end:"+isLoaded);
                return isLoaded;
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        return false;
    }

    public void showInterstitial(Activity activity,String unitId) {
        try{
            Log.e(TAG,"MaxAdAdapter showInterstitial start");
            if (null==mInterstitialAd){
                Log.e(TAG,"MaxAdAdapter showInterstitial=null return");
                return;
            }
            // The outcome arrives later through onAdDisplayed or onAdDisplayFailed, not through
            // this method.
            mInterstitialAd.showAd();
            Log.e(TAG,"MaxAdAdapter showInterstitial end");
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void closeInterstitial() {
        try{
            Log.e(TAG,"MaxAdAdapter closeInterstitial");
            // Closing and destroying do the same thing. mInterstitialAd is not cleared, so the
            // readiness and show checks still see a non-null object afterwards.
            destroyInterstitial();
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void destroyInterstitial() {
        try{
            Log.e(TAG,"MaxAdAdapter destroyInterstitial");
            if (null!=mInterstitialAd){
                mInterstitialAd.destroy();
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }


    /******************reward******************/


    public void initReward(Activity activity,String unitId) {
        // Only logs. The rewarded ad and its listener are created in loadReward.
        Log.e(TAG,"MaxAdAdapter initReward unitId:"+unitId);
    }

    public void loadReward(Activity activity,String unitId) {
        try{
            Log.e(TAG,"MaxAdAdapter loadReward start unitId:"+unitId);
            if (StringUtils.isEmpty(unitId)){
                Log.e(TAG,"MaxAdAdapter loadReward unitid is null return");
                return;
            }
            // MaxRewardedAd.getInstance hands back the SDK's rewarded ad for this unit id. A new
            // listener is attached on every load and replaces the previous one.
            mRewardVideoAd = MaxRewardedAd.getInstance( unitId, activity );
            mRewardVideoAd.setListener(new MaxRewardedAdListener() {
                // Clears the grant flag at the start so a reward left over from an earlier play
                // cannot be reported for this one.
                @Override
                public void onRewardedVideoStarted(MaxAd maxAd) {
                    // 已经开始播放视频广告
                    mIsRewardSuccess=false;
                    Log.e(TAG,"MaxAdAdapter reward onRewardedVideoStarted:"+maxAd.getNetworkName());
                    if (null!=mMyRewardAdListener){
                        mMyRewardAdListener.onRewardedVideoStarted();
                    }
                }

                @Override
                public void onRewardedVideoCompleted(MaxAd maxAd) {
                    Log.e(TAG,"MaxAdAdapter reward onRewardedVideoCompleted");
                    if (null!=mMyRewardAdListener){
                        mMyRewardAdListener.onRewardedVideoCompleted();
                    }
                }

                @Override
                public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                    Log.e(TAG,"MaxAdAdapter reward onUserRewarded");
                    // Only records the grant. The app hears about it in onAdHidden, so the reward
                    // and the close are reported together whichever event arrives first.
                    mIsRewardSuccess=true;

                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    Log.e(TAG,"MaxAdAdapter reward onAdLoaded :"+maxAd.getNetworkName());
                    if (null!=mMyRewardAdListener){
                        // A successful load is reported as onRewardedReadyAd; loading does not
                        // make the ad visible.
                        mMyRewardAdListener.onRewardedReadyAd();
                    }
                }

                @Override
                public void onAdLoadFailed(String adUnitId, int errorCode) {
                    Log.e(TAG,"MaxAdAdapter reward onAdLoadFailed:"+adUnitId+" i:"+errorCode);
                    if (null!=mMyRewardAdListener){
                        mMyRewardAdListener.onRewardedVideoAdFailedToLoad(adUnitId);
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    Log.e(TAG,"MaxAdAdapter reward onAdDisplayed networkName:"+maxAd.getNetworkName()+" unitid:"+maxAd.getAdUnitId());
                    if (null!=mMyRewardAdListener){
                        mMyRewardAdListener.onRewardedVideoAdOpened();
                    }
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    try{
                        Log.e(TAG,"MaxAdAdapter reward onAdHidden networkName:"+maxAd.getNetworkName()+" unitid:"+maxAd.getAdUnitId()+" mIsRewardSuccess:"+mIsRewardSuccess);
                        // If the grant already arrived, onRewarded and then
                        // onRewardedVideoAdClosed with "1" go out at once. In this branch the flag
                        // is cleared only when a listener is present.
                        if (mIsRewardSuccess){
                            if (null!=mMyRewardAdListener){
                                mMyRewardAdListener.onRewarded(REWARD_SUCCESS,"");
                                mMyRewardAdListener.onRewardedVideoAdClosed(REWARD_SUCCESS);
                                Log.e(TAG,"MaxAdAdapter onRewardedVideoAdClosed 激励成功 ");
                                mIsRewardSuccess=false;
                            }
                        }else {
                            // the reward callback may still arrive after the ad is hidden, so check again shortly
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (null!=mMyRewardAdListener){
                                        // After the 800 ms delay, the flag decides the outcome. If
                                        // onUserRewarded arrived in the meantime, say 300 ms after
                                        // hiding, success is sent; otherwise only
                                        // onRewardedVideoAdClosed with "0" is sent.
                                        if (mIsRewardSuccess){
                                            mMyRewardAdListener.onRewarded(REWARD_SUCCESS,"");
                                            mMyRewardAdListener.onRewardedVideoAdClosed(REWARD_SUCCESS);
                                            Log.e(TAG,"MaxAdAdapter onRewardedVideoAdClosed 延迟处理激励 激励成功 ");
                                        }else {
                                            mMyRewardAdListener.onRewardedVideoAdClosed(REWARD_FAILURE);
                                            Log.e(TAG,"MaxAdAdapter onRewardedVideoAdClosed 延迟处理激励 激励失败 ");
                                        }
                                    }
                                    // Cleared whether or not a listener exists, so the next play
                                    // starts from false.
                                    mIsRewardSuccess=false;
                                }
                            },800);
                        }
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    Log.e(TAG,"MaxAdAdapter reward onAdClicked");
                    if (null!=mMyRewardAdListener){
                        mMyRewardAdListener.onRewardedVideoClickAd();
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
                    Log.e(TAG,"MaxAdAdapter reward onAdDisplayFailed "+errorCode);
                    try{
                        if (null!=mMyRewardAdListener){
                            // The error code is passed as a string, for example 5 becomes "5".
                            mMyRewardAdListener.onRewardedVideoAdOpenFailed(""+errorCode);
                        }
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }
            });

            // The load result comes back through onAdLoaded or onAdLoadFailed above. Exceptions
            // from this method are printed, not reported to the listener.
            mRewardVideoAd.loadAd();
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void showReward(Activity activity,String unitId) {
        try{
            Log.e(TAG,"MaxAdAdapter showReward start   unitid:"+unitId);
            // Needs a prior loadReward, which is what creates mRewardVideoAd.
            if (null==mRewardVideoAd){
                Log.e(TAG,"MaxAdAdapter mRewardVideoAd=null return");
                return;
            }
            mRewardVideoAd.showAd();
            Log.e(TAG,"MaxAdAdapter showReward end");
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * unitId is ignored; the answer concerns the unit most recently passed to loadReward. Unlike
     * the interstitial check, exceptions are not caught here.
     */
    public boolean isReady(String unitId) {
        Log.e(TAG,"MaxAdAdapter reward isReady start");
        if (null!=mRewardVideoAd){
            boolean isReady= mRewardVideoAd.isReady();
            Log.e(TAG,"MaxAdAdapter reward isReady end:"+isReady);
            return isReady;
        }
        return false;
    }

    public void setInterstitialListener(Activity activity,String unitId,MyAdListener listener) {
        Log.e(TAG,"MaxAdAdapter setInterstitialListener:"+listener);
        // Only the listener is kept; activity and unitId are unused. A later call replaces the
        // earlier listener.
        mIntersMyAdListener=listener;
    }

    public void setRewardListener(Activity activity, String unitId, MyRewardListener listener) {
        Log.e(TAG,"MaxAdAdapter setRewardListener:"+listener);
        // Only the listener is kept. The rewarded callbacks read this field when each event fires.
        mMyRewardAdListener =listener;
    }

    /***************banner****************/
    public void initBanner(Activity activity,String unitId,int alignPostion) {
        // Only logs. Placement and creation of the banner happen in loadBanner.
        Log.e(TAG,"MaxAdAdapter initBanner position:"+alignPostion+" uniid:"+unitId);
    }

    public void setBannerAlign(Activity activity,int align) {
        // Only logs. Alignment takes effect only through the alignPostion argument of loadBanner.
        Log.e(TAG,"MaxAdAdapter setBannerAlign :"+align);
    }

    /**
     * A Gravity.TOP or Gravity.BOTTOM value derived from the alignment code on each loadBanner
     * call.
     */
    private int mNativeBannerPosition;
    private MaxAdView mBannerMaxAdView;
    private MyAdListener mBannerMyAdListener;
    /**
     * Tracks only the current banner view: false after a new load starts or fails, true after it
     * loads.
     */
    private boolean mIsReadyBanner;
    private ViewGroup mNativeBannerRootView;
    public void loadBanner(Activity activity, String unitId, int alignPostion) {
        Log.e(TAG,"MaxAdAdapter nativeBanner loadNativeBanner start :"+unitId+"  alignPostion:"+alignPostion);
        // Reset so isReadyBanner returns false until the new view finishes loading.
        mIsReadyBanner=false;
        // 10 top 34 bottom
        if (alignPostion==BANNER_TOP_10){
            mNativeBannerPosition= Gravity.TOP;
            Log.e(TAG,"===MaxAdAdapter setTop");
        }else {
            mNativeBannerPosition=Gravity.BOTTOM;
            Log.e(TAG,"===MaxAdAdapter setBottom");
        }
        // Looks up the content root of the Activity stored by initAd, so the banner is layered
        // over the app's own views.
        mNativeBannerRootView=mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        // An earlier banner is detached from the root and destroyed before the new one is built,
        // so repeated loads do not stack views.
        if (null!=mBannerMaxAdView&&null!=mNativeBannerRootView){
            if (mBannerMaxAdView.getParent()!=null){
                mNativeBannerRootView.removeView(mBannerMaxAdView);
            }
            mBannerMaxAdView.destroy();
            mBannerMaxAdView =null;
        }
        // The new view is bound to this unitId. Its listener below forwards events to
        // mBannerMyAdListener as read at event time.
        mBannerMaxAdView = new MaxAdView(unitId, activity );
        mBannerMaxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.e(TAG,"===MaxAdAdapter onAdLoaded :"+maxAd.getNetworkName()+" unitid:"+maxAd.getAdUnitId());
                mIsReadyBanner=true;
                if (null!=mBannerMyAdListener){
                    mBannerMyAdListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {
                Log.e(TAG,"===MaxAdAdapter onAdLoadFailed errmsg:"+adUnitId+" errcode:"+errorCode);
                mIsReadyBanner=false;
                if (null!=mBannerMyAdListener){
                    mBannerMyAdListener.onAdFailedToLoad(adUnitId);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                // Display events are only logged; showBanner reports onShowSuccess itself.
                Log.e(TAG,"===MaxAdAdapter onAdDisplayed :"+maxAd.getNetworkName()+" unitid:"+maxAd.getAdUnitId());

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Log.e(TAG,"===MaxAdAdapter onAdHidden :"+maxAd.getNetworkName()+" unitid:"+maxAd.getAdUnitId());
                if (null!=mBannerMyAdListener){
                    mBannerMyAdListener.onAdClosed();
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                Log.e(TAG,"===MaxAdAdapter onAdClicked :"+maxAd.getNetworkName()+" unitid:"+maxAd.getAdUnitId());
                if (null!=mBannerMyAdListener){
                    mBannerMyAdListener.onClick("");
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
                Log.e(TAG,"===MaxAdAdapter onAdDisplayFailed :"+maxAd.getNetworkName()+" unitid:"+maxAd.getAdUnitId());
                if (null!=mBannerMyAdListener){
                    mBannerMyAdListener.onShowFailed(""+errorCode);
                }
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {
                Log.e(TAG,"===MaxAdAdapter onAdExpanded :"+maxAd.getNetworkName()+" unitid:"+maxAd.getAdUnitId());
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
                Log.e(TAG,"===MaxAdAdapter onAdCollapsed :"+maxAd.getNetworkName()+" unitid:"+maxAd.getAdUnitId());
            }
        });

        // The banner uses a fixed 320 by 60 size passed through DIPUtils.dip2px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( DIPUtils.dip2px(mActivity,320), DIPUtils.dip2px(mActivity,60));
        // For top alignment the gravity becomes Gravity.TOP combined with CENTER_HORIZONTAL, which
        // centers the banner along the top edge.
        params.gravity=mNativeBannerPosition|Gravity.CENTER_HORIZONTAL;
        mNativeBannerRootView.addView(mBannerMaxAdView, params);
        // The view is attached invisible so it can load without being seen; showBanner reveals it.
        mBannerMaxAdView.setVisibility(View.INVISIBLE);
        mBannerMaxAdView.loadAd();
    }
    public boolean isReadyBanner() {
        Log.e(TAG,"MaxAdAdapter nativeBanner");
        // Only the flag is returned. It changes in the latest view's onAdLoaded and onAdLoadFailed
        // and when loadBanner starts.
        return mIsReadyBanner;
    }
    public void showBanner(Activity activity,String unitId) {
        Log.e(TAG,"MaxAdAdapter nativeBanner showNativeBanner start");
        // onShowSuccess is sent on every call, whether or not a banner view exists or has finished
        // loading.
        if (null!=mBannerMyAdListener){
            mBannerMyAdListener.onShowSuccess();
        }
        if (null!=mBannerMaxAdView){
            mBannerMaxAdView.setVisibility(View.VISIBLE);
        }
    }
    public void hideBanner(Activity activity) {
        Log.e(TAG,"MaxAdAdapter nativeBanner hideNativeBanner start");
        // Hiding only changes visibility. The view stays attached with its ad, so showBanner can
        // reveal it again.
        if (null!=mBannerMaxAdView){
            mBannerMaxAdView.setVisibility(View.INVISIBLE);
        }
    }
    public void destroyBanner() {
        // Only logs. Banner views are removed and destroyed by the next loadBanner, and destroyed
        // by onDestory.
        Log.e(TAG,"MaxAdAdapter nativeBanner destroyNativeBanner start");
    }
    public void setBannerListener(Activity activity,String unitId,MyAdListener listener) {
        Log.e(TAG,"MaxAdAdapter setBannerListener:"+listener);
        mBannerMyAdListener=listener;
    }
    /***************onDestory****************/
    public void onDestory() {
        try{
            Log.e(TAG,"MaxAdAdapter onDestory start");
            // Destroys all three ad types. Only mRewardVideoAd is set to null, so showReward and
            // isReady return early afterwards, while the interstitial and banner fields still hold
            // their objects.
            if (null!=mInterstitialAd){
                mInterstitialAd.destroy();
            }
            if (null!=mRewardVideoAd){
                mRewardVideoAd.destroy();
                mRewardVideoAd=null;
            }
            if (null!=mBannerMaxAdView){
                mBannerMaxAdView.destroy();
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /***************native****************/
    public void initNative( Activity activity,String unitId) {
        // The native ad methods only log or do nothing, and there is no native ad state behind
        // them.
        Log.e(TAG,"MaxAdAdapter initNative start:"+unitId);
    }
    public void loadNative(String unitId) {
        Log.e(TAG,"MaxAdAdapter loadNative start unitId:"+unitId);
    }
    public void setNativeListener(MyAdListener listener) {}
    public void showNative(float leftradio, float topratio, float widthratio, float heightratio) {}
    /**
     * Always returns false.
     */
    public boolean isReadyNative() { return false;}
    public void hideNative() {}
    public void destroyNative() {}
}
