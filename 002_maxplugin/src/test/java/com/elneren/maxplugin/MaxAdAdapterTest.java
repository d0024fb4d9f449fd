/*
 * Runs the plug-in's MaxAdAdapter under Robolectric against the stubbed SDK and checks, in order,
 * the calls the host's listeners get. Every listener records into one shared list as text like
 * "reward.onRewarded(1,)". heardSinceLast hands that list over and empties it, so each assertion
 * sees only what happened since the one before. The stubbed SDK posts all its events to the main
 * looper, so nothing is heard until idle runs it. The adapter's 800 ms reward check is reached
 * only by moving the looper clock with idleFor. setUp registers every listener and starts the SDK
 * before each test, and tearDown calls onDestory to tear down the ads a test made.
 */
package com.elneren.maxplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.StandInAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkConfiguration.ConsentDialogState;
import com.elneren.common.MyAdListener;
import com.elneren.common.MyRewardListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Drives MaxAdAdapter as a game does, against the AppLovin MAX stand-in, and checks what the
 * game's listeners hear.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MaxAdAdapterTest {

    /**
     * One instance from getInstance, not built per test, which is why setUp registers every
     * listener on it again and tearDown tears its ads down.
     */
    private final MaxAdAdapter adapter = MaxAdAdapter.getInstance();
    /**
     * The proxies and the init lambda all append here, so assertions also check the order of calls
     * across ad formats.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create and resume, so its content view exists for
        // banners to be added to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Written in the proxies' format, so the init report is compared through the same list and
        // calls().
        adapter.setInitMaxListener(() -> heard.add("init.onIsEUTraffic()"));
        adapter.setInterstitialListener(activity, "inter", listener(MyAdListener.class, "inter"));
        adapter.setRewardListener(activity, "reward", listener(MyRewardListener.class, "reward"));
        adapter.setBannerListener(activity, "banner", listener(MyAdListener.class, "banner"));
        // The consent state is a static field that some tests change; resetting it to UNKNOWN
        // keeps setUp's own initAd from reporting EU traffic.
        AppLovinSdkConfiguration.setConsentDialogState(ConsentDialogState.UNKNOWN);
        adapter.initAd(activity, "app");
        // Runs the posted initialisation report now, so it can't turn up in a test's first
        // assertion.
        idle();
    }

    @After
    public void tearDown() {
        adapter.onDestory();
    }

    /** A host listener that writes each call it hears as "name.method(args)". */
    private <T> T listener(Class<T> type, String name) {
        // Builds a java.lang.reflect.Proxy for the listener interface; each call is recorded and
        // answered with null, which suits these interfaces because all their methods are void.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    // Methods declared by Object are kept out of the record.
                    if (method.getDeclaringClass() == Object.class) {
                        return name;
                    }
                    // Arguments are joined by commas through String.valueOf, so an empty string
                    // leaves nothing and null would print as null. The expected
                    // "reward.onRewarded(1,)" therefore means msg arrived as "". A method without
                    // arguments gets args null and is written with empty brackets.
                    heard.add(name + "." + method.getName() + "(" + (args == null ? ""
                            : Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(","))) + ")");
                    return null;
                }));
    }

    private List<String> heardSinceLast() {
        // Copied before clearing, because the cleared list is the one the listeners keep writing
        // to.
        List<String> calls = new ArrayList<>(heard);
        heard.clear();
        return calls;
    }

    private static void idle() {
        // Runs every task due at the current looper time, including tasks those tasks post, but
        // doesn't move the clock; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With no arguments this is the empty list, which is how a test says that nothing was heard.
     */
    private static List<String> calls(String... calls) {
        return Arrays.asList(calls);
    }

    @Test
    public void initAdStartsTheSdkWithMaxAndReportsEuTraffic() {
        assertEquals("max", AppLovinSdk.getInstance(activity).getMediationProvider());
        // UNKNOWN, set in setUp, brought no EU traffic report.
        assertEquals(calls(), heardSinceLast());

        AppLovinSdkConfiguration.setConsentDialogState(ConsentDialogState.APPLIES);
        adapter.initAd(activity, "app");
        assertEquals("heard only once the SDK reports", calls(), heardSinceLast());
        // The stub posts onSdkInitialized to the main looper, so the report for APPLIES arrives
        // only here.
        idle();
        assertEquals(calls("init.onIsEUTraffic()"), heardSinceLast());

        AppLovinSdkConfiguration.setConsentDialogState(ConsentDialogState.DOES_NOT_APPLY);
        // DOES_NOT_APPLY, like UNKNOWN, gives no report even after idling.
        adapter.initAd(activity, "app");
        idle();
        assertEquals(calls(), heardSinceLast());
    }

    @Test
    public void privacyAnswersReachTheSdk() {
        // Both values are tried so that a flag stuck at either one fails; the stub keeps them in
        // static fields, so the second pass overwrites the first.
        for (boolean answer : new boolean[]{true, false}) {
            adapter.setHasUserConsent(answer);
            adapter.setIsAgeRestrictedUser(answer);
            assertEquals(answer, AppLovinPrivacySettings.hasUserConsent(activity));
            assertEquals(answer, AppLovinPrivacySettings.isAgeRestrictedUser(activity));
        }
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        // initInterstitial comes ahead of loadInterstitial; the load is heard only once its posted
        // event runs.
        adapter.initInterstitial(activity, "inter");
        adapter.loadInterstitial(activity, "inter");
        idle();
        assertEquals(calls("inter.onAdLoaded()"), heardSinceLast());
        assertTrue(adapter.isReadyInterstitial());

        adapter.showInterstitial(activity, "inter");
        idle();
        // The stub posts displayed and then hidden, heard as onShowSuccess and onAdClosed. No
        // onAdLoaded follows, which checks that closing starts no new load, since its event would
        // run in this same idle.
        assertEquals(calls("inter.onShowSuccess()", "inter.onAdClosed()"), heardSinceLast());
        // The stub's showAd clears ready, so the ad must be loaded again before another show.
        assertFalse(adapter.isReadyInterstitial());
    }

    @Test
    public void rewardedAdRewardedBeforeItsHideReportsAtOnce() {
        adapter.initReward(activity, "reward");
        adapter.loadReward(activity, "reward");
        idle();
        assertEquals(calls("reward.onRewardedReadyAd()"), heardSinceLast());
        assertTrue(adapter.isReady("reward"));

        adapter.showReward(activity, "reward");
        idle();
        // The stub's play() posts started, completed and the reward between displayed and hidden.
        // The reward is therefore known at the hide, and result 1 comes in this one idle with no
        // clock advance.
        assertEquals(calls("reward.onRewardedVideoAdOpened()", "reward.onRewardedVideoStarted()",
                "reward.onRewardedVideoCompleted()", "reward.onRewarded(1,)", "reward.onRewardedVideoAdClosed(1)"),
                heardSinceLast());
        assertFalse(adapter.isReady("reward"));
    }

    @Test
    public void rewardAfterTheHideCountsWithin800Ms() {
        // Loaded without initReward; the ready event is then discarded so that what follows starts
        // from an empty list.
        adapter.loadReward(activity, "reward");
        idle();
        heardSinceLast();

        // rewarded 500 ms after the hide
        StandInAd.<MaxRewardedAdListener>raise("reward", (l, ad) -> l.onAdHidden(ad));
        idle();
        // The hide was raised without a show; 500 ms after it the delayed check hasn't run yet, so
        // the reward raised next still counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandInAd.<MaxRewardedAdListener>raise("reward", (l, ad) -> l.onUserRewarded(ad, null));
        idle();
        // A reward that comes after the hide is held, not reported at once.
        assertEquals(calls(), heardSinceLast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Another 300 ms brings the clock to 800 ms after the hide; the check runs and reports the
        // reward and result 1 together.
        assertEquals(calls("reward.onRewarded(1,)", "reward.onRewardedVideoAdClosed(1)"), heardSinceLast());

        // not rewarded: the reward from before is not carried over
        StandInAd.<MaxRewardedAdListener>raise("reward", (l, ad) -> l.onAdHidden(ad));
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Only closed(0) is heard: the reward flag of the round before was reset, and no
        // onRewarded is sent without one.
        assertEquals(calls("reward.onRewardedVideoAdClosed(0)"), heardSinceLast());

        // no reward listener: the late check reports to no one and does not throw
        adapter.setRewardListener(activity, "reward", null);
        StandInAd.<MaxRewardedAdListener>raise("reward", (l, ad) -> l.onAdHidden(ad));
        idle();
        // No assertion follows; reaching the end without an exception is the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    @Test
    public void bannerLoadsHiddenAtTheBottomAndShows() {
        // The banner view is added to the content at once; only its load event waits on the
        // looper.
        adapter.loadBanner(activity, "banner", MaxAdAdapter.BANNER_BOTTOM_34);
        MaxAdView banner = onlyBanner();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // At xhdpi, density 2, these are 320 by 60 dp.
        assertEquals(640, params.width);
        assertEquals(120, params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        // A loaded banner starts hidden and not ready, and the host shows it when it chooses.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertFalse(adapter.isReadyBanner());

        idle();
        assertEquals(calls("banner.onAdLoaded()"), heardSinceLast());
        assertTrue(adapter.isReadyBanner());
        adapter.showBanner(activity, "banner");
        // Checked without idling: showBanner reports onShowSuccess within the call, as the stubbed
        // banner has no show event to post.
        assertEquals(calls("banner.onShowSuccess()"), heardSinceLast());
        assertEquals(View.VISIBLE, banner.getVisibility());
        adapter.hideBanner(activity);
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void bannerGoesTopFor10AndANewLoadReplacesTheView() {
        adapter.loadBanner(activity, "banner", MaxAdAdapter.BANNER_BOTTOM_34);
        MaxAdView first = onlyBanner();

        // A second load at another position builds a new view in place of the first; onlyBanner's
        // count of one proves the old view was removed.
        adapter.loadBanner(activity, "banner", MaxAdAdapter.BANNER_TOP_10);
        MaxAdView second = onlyBanner();
        assertNotSame(first, second);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) second.getLayoutParams()).gravity);
        idle();
        // Both loads posted onAdLoaded, but StandInAd.post drops the events of an ad destroyed
        // before they run, so only one is heard.
        assertEquals("the replaced view is destroyed", calls("banner.onAdLoaded()"), heardSinceLast());
    }

    private MaxAdView onlyBanner() {
        // Searches only the direct children of android.R.id.content, and any count but one fails
        // the test.
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<MaxAdView> banners = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MaxAdView) {
                banners.add((MaxAdView) content.getChildAt(i));
            }
        }
        assertEquals(1, banners.size());
        return banners.get(0);
    }

    @Test
    public void emptyUnitIdsLoadNothing() {
        adapter.initInterstitial(activity, "inter");
        // The interstitial is set up for "inter", but a load with "" must not reach it; nothing is
        // heard even after idling.
        adapter.loadInterstitial(activity, "");
        adapter.loadReward(activity, "");
        idle();
        assertEquals(calls(), heardSinceLast());
        assertFalse(adapter.isReadyInterstitial());
        assertFalse(adapter.isReady(""));
    }

    @Test
    public void sdkEventsReachTheHost() {
        adapter.initInterstitial(activity, "inter");
        adapter.loadReward(activity, "reward");
        adapter.loadBanner(activity, "banner", MaxAdAdapter.BANNER_BOTTOM_34);
        idle();
        heardSinceLast();

        // Each raise posts, so these ten events run in the order raised, which is why the expected
        // list goes unit by unit.
        for (String unit : new String[]{"inter", "reward", "banner"}) {
            StandInAd.<MaxAdListener>raise(unit, (l, ad) -> l.onAdClicked(ad));
            StandInAd.<MaxAdListener>raise(unit, (l, ad) -> l.onAdLoadFailed(ad.getAdUnitId(), 204));
            StandInAd.<MaxAdListener>raise(unit, (l, ad) -> l.onAdDisplayFailed(ad, 5));
        }
        StandInAd.<MaxAdListener>raise("banner", (l, ad) -> l.onAdHidden(ad));
        idle();
        // A load failure reports the unit id and drops code 204; a display failure passes code 5
        // on as the string "5"; the rewarded ad maps the same SDK events to its own callbacks.
        assertEquals(calls("inter.onClick()", "inter.onAdFailedToLoad(inter)", "inter.onShowFailed(5)",
                "reward.onRewardedVideoClickAd()", "reward.onRewardedVideoAdFailedToLoad(reward)",
                "reward.onRewardedVideoAdOpenFailed(5)",
                "banner.onClick()", "banner.onAdFailedToLoad(banner)", "banner.onShowFailed(5)",
                "banner.onAdClosed()"), heardSinceLast());
    }

    @Test
    public void tearDownDestroysTheAds() {
        adapter.initInterstitial(activity, "inter");
        adapter.loadInterstitial(activity, "inter");
        adapter.loadReward(activity, "reward");
        idle();
        heardSinceLast();

        // closeInterstitial leaves the interstitial not ready, and onDestory does the same for the
        // rewarded ad.
        adapter.closeInterstitial();
        assertFalse(adapter.isReadyInterstitial());
        adapter.onDestory();
        assertFalse(adapter.isReady("reward"));
        adapter.showInterstitial(activity, "inter");
        adapter.showReward(activity, "reward");
        idle();
        // Shows after teardown stay silent, with not even a show failure heard for either ad.
        assertEquals(calls(), heardSinceLast());
    }

    @Test
    public void nativeCallsDoNothing() {
        adapter.initNative(activity, "native");
        adapter.loadNative("native");
        adapter.showNative(0, 0, 1, 1);
        idle();
        assertFalse(adapter.isReadyNative());
        assertEquals(calls(), heardSinceLast());
    }
}
