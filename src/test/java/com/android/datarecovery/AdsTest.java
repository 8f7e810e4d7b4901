/*
 * Robolectric tests that drive real screens through AdsManager's static settings. They check which
 * network a native slot shows, how the intermediate screen goes on to the recovered files after a
 * full-screen ad, and what happens when that ad fails to load or show.
 */
package com.android.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.aaa.media.recovery.androidapp.R;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.InterstitialListener;
import ads.InterstitialManager;

import sdk.bootstrap.AdsManager;

/** The ads on the screens: native slots by their settings, and the custom tab when an ad fails. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** What a native slot shows: an AdMob ad, a Facebook ad, or the house banner (a background). */
    static String shown(FrameLayout slot) {
        // Ad loading posts work to the main looper, so the looper is run before the slot is read.
        TestSupport.idle();
        View ad = slot.getChildAt(0);
        // The checks run in order: an AdMob view first, then a Facebook layout, then any
        // background.
        return ad instanceof NativeAdView ? "admob" : ad instanceof NativeAdLayout ? "facebook"
                : slot.getBackground() != null ? "banner" : "none";
    }

    @Test
    public void bigSlotRotatesOverAdMobFacebookAndBanner() {
        // Starting at turn 0 fixes where the rotation begins. Each new Settings screen takes the
        // next turn, and the fourth screen wraps back to AdMob, so the cycle has three steps.
        AdsManager.nativeTurn = 0;
        String[] expected = {"admob", "facebook", "banner", "admob"};
        for (String ad : expected) {
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            assertEquals(ad, shown(settings.findViewById(R.id.mFlBgNative)));
        }
    }

    @Test
    public void smallSlotShowsTheNetworkItsSettingNames() {
        // Each pair maps a setting letter to what the slot should show; "x" matches no network and
        // shows nothing.
        String[][] selectors = {{"g", "admob"}, {"f", "facebook"}, {"c", "banner"}, {"x", "none"}};
        for (String[] selector : selectors) {
            AdsManager.smallNativeNetwork = selector[0];
            PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
            FrameLayout slot = screen.findViewById(R.id.mFlSmallNative);
            assertEquals(selector[1], shown(slot));
            // The slot is visible for every letter except "x".
            assertEquals(!selector[0].equals("x"), slot.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void facebookInterstitialShownThenDismissedLeadsOn() throws Exception {
        TestSupport.startProcess();
        AdsManager.fullScreenNetwork = "f";
        // A nonempty placement lets the interstitial load.
        AdsManager.interstitialPlacement = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
        MiddleActivity middle = Robolectric.buildActivity(MiddleActivity.class).setup().get();
        middle.findViewById(R.id.mLLNextActivity).performClick();
        // The tap starts nothing by itself: the next screen waits until the ad has been shown and
        // dismissed, which the idle below lets happen.
        assertEquals(null, shadowOf(middle).getNextStartedActivity());
        TestSupport.idle();
        assertEquals(RecoveredActivity.class.getName(), shadowOf(middle).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedFullScreenAdOpensTheTabAndGoesOnOnReturn() {
        AdsManager.fullScreenNetwork = "f";
        // An empty placement makes the full-screen ad fail.
        AdsManager.interstitialPlacement = "";
        ActivityController<MiddleActivity> controller = Robolectric.buildActivity(MiddleActivity.class).setup();
        MiddleActivity middle = controller.get();
        middle.findViewById(R.id.mLLNextActivity).performClick();
        // On failure the custom tab starts at once on the base URL, and tabOpened records this.
        Intent tab = shadowOf(middle).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(AdsManager.baseUrl, tab.getDataString());
        assertTrue(AdsManager.tabOpened);

        // Coming back from the tab runs onRestart, which goes on to the recovered files.
        controller.pause().stop().restart();
        assertEquals(RecoveredActivity.class.getName(), shadowOf(middle).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fullScreenAdThatCannotShowInTheBackgroundFailsThenAgainFromTheCache() {
        AdsManager.interstitialPlacement = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
        MiddleActivity middle = Robolectric.buildActivity(MiddleActivity.class).setup().get();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        for (String network : new String[]{"f", "g"}) {
            AdsManager.fullScreenNetwork = network;
            // the first tap's ad loads in the background, the second finds it loaded
            for (int tap = 0; tap < 2; tap++) {
                middle.findViewById(R.id.mLLNextActivity).performClick();
                TestSupport.idle();
                Intent next = shadowOf(middle).getNextStartedActivity();
                // Every tap, whether its ad was just loaded or was already cached, must end in the
                // custom tab; the message, such as "f1", names the failing network and tap.
                assertEquals(network + tap, AdsManager.baseUrl, next == null ? null : next.getDataString());
            }
        }
    }

    @Test
    public void failedInterstitialIsDroppedSoTheNextLoadAsksAgain() {
        MiddleActivity middle = Robolectric.buildActivity(MiddleActivity.class).setup().get();
        InterstitialManager manager = new InterstitialManager();
        // The manager is given an ad so that the error handler has one to drop.
        manager.interstitialAd = new InterstitialAd(middle, "");
        new InterstitialListener(manager, middle).onError(manager.interstitialAd, new AdError("no fill"));
        // After onError the manager holds no ad, so its next load requests a new one instead of
        // reusing the failed one.
        assertNull(manager.interstitialAd);
    }
}
