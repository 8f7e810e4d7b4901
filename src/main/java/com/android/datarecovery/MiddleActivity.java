/*
 * Intermediate screen that shows a native ad chosen by AdsManager.nativeNetwork. Tapping its
 * continue area runs a full-screen ad flow chosen by AdsManager.fullScreenNetwork. Each path in
 * that flow ends in one of two ways: openRecovered starts RecoveredActivity and finishes this
 * screen, or AdsManager.baseUrl opens in a custom tab with AdsManager.tabOpened set to true.
 * onRestart checks that flag when the user comes back from the tab and moves on to
 * RecoveredActivity. The rotation state is static in AdsManager (fullScreenTurn, adOnNextTap and
 * tabOpened). It outlives each tap and each instance of this screen, so the sequence resumes where
 * the last visit left it.
 */
package com.android.datarecovery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import adloader.NativeAdLoader;

import app.ads.AnimatedBannerHelper;
import app.ads.FacebookAdHelper;
import app.ads.NativeAdHelper;

import sdk.bootstrap.AdsManager;

import ads.splash.AdUtils;

import ads.AppOpenHelper;
import ads.InterstitialLoader;

public class MiddleActivity extends AppCompatActivity {

    /**
     * Looked up in onCreate and filled by whichever native ad helper AdsManager.nativeNetwork
     * selects.
     */
    public FrameLayout nativeAdLayout;
    /**
     * Tap target for the full-screen ad flow. Its handler leads to RecoveredActivity or a custom
     * tab, except in one combination of empty settings where the tap does nothing.
     */
    public LinearLayout nextActivityLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middle);

        // The native ad type comes from AdsManager.nativeNetwork, matched ignoring case. Any value
        // other than "a", "g", "f" or "c" hides the container, so no empty slot is left.
        nativeAdLayout = findViewById(R.id.mFlBgNative);
        if(AdsManager.nativeNetwork.equalsIgnoreCase("a")){
            // Only the "a" loader receives AdsManager.nativeTurn; the other three helpers get just
            // this activity and the container.
            NativeAdLoader.show(AdsManager.nativeTurn,MiddleActivity.this, nativeAdLayout);
        }else if(AdsManager.nativeNetwork.equalsIgnoreCase("g")){
            NativeAdHelper.show(MiddleActivity.this, nativeAdLayout);
        }else if(AdsManager.nativeNetwork.equalsIgnoreCase("f")){
            FacebookAdHelper.loadFacebookAd(MiddleActivity.this, nativeAdLayout);
        }else if(AdsManager.nativeNetwork.equalsIgnoreCase("c")){
            AnimatedBannerHelper.showBannerAnimated(MiddleActivity.this, nativeAdLayout);
        }else{
            nativeAdLayout.setVisibility(View.GONE);
        }

        nextActivityLayout = findViewById(R.id.mLLNextActivity);

        ImageView backButton = findViewById(R.id.mIvBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only finishes this screen; it does not continue to
                // RecoveredActivity.
                finish();
            }
        });

        // The full-screen path is chosen by AdsManager.fullScreenNetwork, a different field
        // from the nativeNetwork used for the native ad above. The two can select different
        // networks.
        nextActivityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under "a", three settings choose the scheme: interstitialAdUnit,
                // interstitialPlacement and deviceId. With all three present, taps follow the
                // three-step fullScreenTurn cycle. If either of the first two is empty, taps
                // alternate on adOnNextTap, which also needs deviceId. If both of the first two
                // are present but deviceId is empty, taps use the app-open and interstitial
                // alternation further down.
                if(AdsManager.fullScreenNetwork.equalsIgnoreCase("a")){
                    // Rotate between the configured full-screen ad formats.
                    if(!AdUtils.isNullOrEmpty(AdsManager.interstitialAdUnit) && !AdUtils.isNullOrEmpty(AdsManager.interstitialPlacement) && !AdUtils.isNullOrEmpty(AdsManager.deviceId)){
                        // fullScreenTurn picks one step of a three-way cycle: 1 loads an
                        // interstitial, 2 opens baseUrl or continues directly, and any other value
                        // shows an app-open ad.
                        if(AdsManager.fullScreenTurn == 1){
                            // Turn 1 loads an interstitial. Navigation happens only inside the
                            // callbacks, not when load returns.
                            InterstitialLoader.getInstance().load(MiddleActivity.this, new InterstitialLoader.LoadCallback() {
                                @Override
                                public void onDismissed() {
                                    // Closing the ad continues to RecoveredActivity.
                                    openRecovered(MiddleActivity.this);
                                }

                                @Override
                                public void onFailed() {
                                    // On failure, tabOnAdFailure decides between opening
                                    // AdsManager.baseUrl in a custom tab and going straight on.
                                    if (AdsManager.tabOnAdFailure) {
                                        // tabOpened is set before the tab opens, so onRestart can
                                        // recognise the return from the tab and continue to
                                        // RecoveredActivity. Without it, the user would come back
                                        // to this screen.
                                        AdsManager.tabOpened = true;
                                        CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                        // The tab toolbar takes the app's primary color, resolved
                                        // against this activity through ContextCompat.
                                        tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                        AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                                    } else {
                                        // With tabOnAdFailure off, a failed load still moves on,
                                        // so the user is not kept on this screen.
                                        openRecovered(MiddleActivity.this);
                                    }
                                }
                            });
                        }else if(AdsManager.fullScreenTurn==2){
                            // This branch tests tabWithoutAd, while the failure callbacks test
                            // tabOnAdFailure. The two flags gate opening baseUrl separately.
                            if(AdsManager.tabWithoutAd){
                                // Turn 2 shows no ad; the same tabOpened rule applies so that the
                                // return from the tab is picked up by onRestart.
                                AdsManager.tabOpened = true;
                                CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                            }else{
                                // With tabWithoutAd off, turn 2 skips both the ad and the tab.
                                openRecovered(MiddleActivity.this);
                            }
                        }else {
                            // Turn 0, and any value other than 1 or 2, shows an app-open ad.
                            AppOpenHelper.getInstance().show(MiddleActivity.this, new AppOpenHelper.AppOpenCallback() {
                                @Override
                                public void onDismissed() {
                                    openRecovered(MiddleActivity.this);
                                }

                                @Override
                                public void onShown() {
                                    // onShown navigates as well as onDismissed, so
                                    // RecoveredActivity is started as soon as the ad appears, not
                                    // only after it closes.
                                    openRecovered(MiddleActivity.this);
                                }

                                @Override
                                public void onFailed() {
                                    if (AdsManager.tabOnAdFailure) {
                                        AdsManager.tabOpened = true;
                                        CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                        tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                        AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                                    } else {
                                        openRecovered(MiddleActivity.this);
                                    }
                                }
                            });
                        }
                        // The counter moves on each tap whatever the ad outcome. Trace: 0 shows
                        // app-open and becomes 1; 1 loads an interstitial and becomes 2; 2 takes
                        // the tab-or-direct step and resets to 0.
                        if(AdsManager.fullScreenTurn==2){
                            AdsManager.fullScreenTurn = 0;
                        }else{
                            AdsManager.fullScreenTurn++;
                        }
                    }else if(AdUtils.isNullOrEmpty(AdsManager.interstitialAdUnit) || AdUtils.isNullOrEmpty(AdsManager.interstitialPlacement)){
                        // Reached when interstitialAdUnit or interstitialPlacement is empty. If
                        // deviceId is empty, or both settings are empty, neither inner branch
                        // matches and the tap does nothing.
                        if(!AdUtils.isNullOrEmpty(AdsManager.interstitialAdUnit) && !AdUtils.isNullOrEmpty(AdsManager.deviceId)){
                            // adOnNextTap is a shared toggle. When true, the tap shows the ad and
                            // clears the flag; when false, it takes the no-ad step and sets the
                            // flag. Taps therefore alternate ad, no-ad, ad.
                            if(AdsManager.adOnNextTap){
                                AppOpenHelper.getInstance().show(MiddleActivity.this, new AppOpenHelper.AppOpenCallback() {
                                    @Override
                                    public void onDismissed() {
                                        openRecovered(MiddleActivity.this);
                                    }

                                    @Override
                                    public void onShown() {
                                        openRecovered(MiddleActivity.this);
                                    }

                                    @Override
                                    public void onFailed() {
                                        if (AdsManager.tabOnAdFailure) {
                                            AdsManager.tabOpened = true;
                                            CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                            tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                            AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                                        } else {
                                            openRecovered(MiddleActivity.this);
                                        }
                                    }
                                });
                                // Cleared right after the request, independent of the callbacks,
                                // so the next tap takes the no-ad step.
                                AdsManager.adOnNextTap = false;
                            }else{
                                if(AdsManager.tabWithoutAd){
                                    AdsManager.tabOpened = true;
                                    CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                    tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                    AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                                }else{
                                    openRecovered(MiddleActivity.this);
                                }
                                // Set so the next tap shows the ad again.
                                AdsManager.adOnNextTap = true;
                            }
                        }else if(!AdUtils.isNullOrEmpty(AdsManager.interstitialPlacement) && !AdUtils.isNullOrEmpty(AdsManager.deviceId)){
                            // Mirror of the branch above for the case where only
                            // interstitialPlacement is present, with deviceId. Here the ad step
                            // loads an interstitial instead of showing an app-open ad.
                            if(AdsManager.adOnNextTap){
                                InterstitialLoader.getInstance().load(MiddleActivity.this, new InterstitialLoader.LoadCallback() {
                                    @Override
                                    public void onDismissed() {
                                        openRecovered(MiddleActivity.this);
                                    }

                                    @Override
                                    public void onFailed() {
                                        if (AdsManager.tabOnAdFailure) {
                                            AdsManager.tabOpened = true;
                                            CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                            tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                            AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                                        } else {
                                            openRecovered(MiddleActivity.this);
                                        }
                                    }
                                });
                                AdsManager.adOnNextTap = false;
                            }else{
                                if(AdsManager.tabWithoutAd){
                                    AdsManager.tabOpened = true;
                                    CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                    tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                    AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                                }else{
                                    openRecovered(MiddleActivity.this);
                                }
                                AdsManager.adOnNextTap = true;
                            }
                        }
                    }else{
                        // Both interstitialAdUnit and interstitialPlacement are present but deviceId is
                        // empty. Taps alternate between an app-open ad and an interstitial, with
                        // no baseUrl step in between.
                        if(AdsManager.adOnNextTap){
                            // adOnNextTap is shared with the branches above, so its state carries
                            // over if the settings change between taps.
                            AppOpenHelper.getInstance().show(MiddleActivity.this, new AppOpenHelper.AppOpenCallback() {
                                @Override
                                public void onDismissed() {
                                    openRecovered(MiddleActivity.this);
                                }

                                @Override
                                public void onShown() {
                                    openRecovered(MiddleActivity.this);
                                }

                                @Override
                                public void onFailed() {
                                    if (AdsManager.tabOnAdFailure) {
                                        AdsManager.tabOpened = true;
                                        CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                        tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                        AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                                    } else {
                                        openRecovered(MiddleActivity.this);
                                    }
                                }
                            });
                            AdsManager.adOnNextTap = false;
                        }else{
                            // The second half of this alternation loads an interstitial. Neither
                            // step here opens baseUrl unless an ad fails while tabOnAdFailure is
                            // set.
                            InterstitialLoader.getInstance().load(MiddleActivity.this, new InterstitialLoader.LoadCallback() {
                                @Override
                                public void onDismissed() {
                                    openRecovered(MiddleActivity.this);
                                }

                                @Override
                                public void onFailed() {
                                    if (AdsManager.tabOnAdFailure) {
                                        AdsManager.tabOpened = true;
                                        CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                        tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                        AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                                    } else {
                                        openRecovered(MiddleActivity.this);
                                    }
                                }
                            });
                            AdsManager.adOnNextTap = true;
                        }
                    }
                }else if(AdsManager.fullScreenNetwork.equalsIgnoreCase("g")){
                    // Under "g", every tap shows an app-open ad, with no rotation and no change to
                    // the counters.
                    AppOpenHelper.getInstance().show(MiddleActivity.this, new AppOpenHelper.AppOpenCallback() {
                        @Override
                        public void onDismissed() {
                            openRecovered(MiddleActivity.this);
                        }

                        @Override
                        public void onShown() {
                            openRecovered(MiddleActivity.this);
                        }

                        @Override
                        public void onFailed() {
                            if (AdsManager.tabOnAdFailure) {
                                AdsManager.tabOpened = true;
                                CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                            } else {
                                openRecovered(MiddleActivity.this);
                            }
                        }
                    });
                }else if(AdsManager.fullScreenNetwork.equalsIgnoreCase("f")){
                    // Under "f", every tap loads an interstitial, again without touching the
                    // counters.
                    InterstitialLoader.getInstance().load(MiddleActivity.this, new InterstitialLoader.LoadCallback() {
                        @Override
                        public void onDismissed() {
                            openRecovered(MiddleActivity.this);
                        }

                        @Override
                        public void onFailed() {
                            if (AdsManager.tabOnAdFailure) {
                                AdsManager.tabOpened = true;
                                CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                                tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                                AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                            } else {
                                openRecovered(MiddleActivity.this);
                            }
                        }
                    });
                }else if(AdsManager.fullScreenNetwork.equalsIgnoreCase("c")){
                    // Under "c", no ad is shown, and tabWithoutAd alone decides between the tab
                    // and going straight on.
                    if(AdsManager.tabWithoutAd){
                        AdsManager.tabOpened = true;
                        CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                        tabBuilder.setToolbarColor(ContextCompat.getColor(MiddleActivity.this, R.color.primary));
                        AdUtils.openTab(MiddleActivity.this, tabBuilder.build(), Uri.parse(AdsManager.baseUrl));
                    }else{
                        openRecovered(MiddleActivity.this);
                    }
                }else{
                    // An unrecognised fullScreenNetwork goes straight on with no ad.
                    openRecovered(MiddleActivity.this);
                }
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Static so the anonymous callbacks can pass in the captured activity. Finishing after
     * startActivity takes this screen off the back stack, so back on RecoveredActivity does not
     * return here.
     */
    public static void openRecovered(MiddleActivity middleActivity) {
        middleActivity.startActivity(new Intent(middleActivity, RecoveredActivity.class));
        middleActivity.finish();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Coming back from the opened tab continues to the recovered screen.
        if(AdsManager.tabOpened){
            // Cleared first so the shared static flag does not carry over into a later visit to
            // this screen.
            AdsManager.tabOpened = false;
            // PrivacyPolicyActivity sets the same static flag after opening its policy link.
            AppOpenManager.isSkipNextStart = true;
            // Same effect as openRecovered: start RecoveredActivity, then finish this screen.
            startActivity(new Intent(MiddleActivity.this, RecoveredActivity.class));
            finish();
        }
    }
}
