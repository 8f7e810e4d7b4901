/*
 * Permission screen that fills a small native ad slot and wires the continue button. setupViews
 * and getLayoutResId override hooks of BaseActivity.
 */
package com.android.datarecovery;

import android.view.View;
import android.widget.FrameLayout;

import com.aaa.media.recovery.androidapp.R;

import listener.ContinueClickListener;

import sdk.bootstrap.AdsManager;

import app.ads2.BannerAdView;
import app.ads2.FacebookNativeAds;
import app.ads2.NativeAdDisplay;
import app.ads2.SmallNativeAdLoader;

import base.BaseActivity;

public class PermissionActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void setupViews() {
        FrameLayout nativeAdLayout = findViewById(R.id.mFlSmallNative);
        // The ad type here is keyed on AdsManager.smallNativeNetwork, matched ignoring case. An
        // unknown value hides the container.
        if(AdsManager.smallNativeNetwork.equalsIgnoreCase("a")){
            // Only the "a" loader receives AdsManager.smallNativeTurn, a counter separate from the
            // nativeTurn that MiddleActivity uses.
            SmallNativeAdLoader.show(AdsManager.smallNativeTurn, this, nativeAdLayout);
        }else if(AdsManager.smallNativeNetwork.equalsIgnoreCase("g")){
            NativeAdDisplay.load(this, nativeAdLayout);
        }else if(AdsManager.smallNativeNetwork.equalsIgnoreCase("f")){
            FacebookNativeAds.loadAd(this, nativeAdLayout);
        }else if(AdsManager.smallNativeNetwork.equalsIgnoreCase("c")){
            BannerAdView.show(this, nativeAdLayout);
        }else{
            nativeAdLayout.setVisibility(View.GONE);
        }
        // The continue action is handled by ContinueClickListener, which is given this activity.
        findViewById(R.id.btn_continue).setOnClickListener(new ContinueClickListener(this));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_permission;
    }
}
