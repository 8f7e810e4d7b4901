/*
 * Entry point for the AdMob small native slot. load stores the context and container in
 * AdmobNativeLoader, inflates an ad view and then either renders the cached adData, if it wasn't
 * clicked, or starts a load for AdsManager.smallNativeAdUnit. It hides the slot when there is no
 * network or no ad unit. createAdView registers the asset views that
 * AdmobNativeLoader.populateView reads, and hide sets the slot to GONE.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.aaa.media.recovery.androidapp.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.splash.AdUtils;
import sdk.bootstrap.AdsManager;

public final class NativeAdDisplay {
    public static Context appContext;

    public static void load(Context context, FrameLayout frameLayout) {
        // Recorded on every call, including offline ones.
        appContext = context;
        if (AdUtils.isNetworkAvailable(context)) {
            AdmobNativeLoader.context = context;
            AdmobNativeLoader.container = frameLayout;


            if (AdUtils.isNetworkAvailable(AdmobNativeLoader.context)) {
                FrameLayout container = AdmobNativeLoader.container;
                // A null container only comes from the caller; the load then starts with no view,
                // so the loaded listener can render only if a container is set later.
                if (container == null) {
                    String smallNativeAdUnit = AdsManager.smallNativeAdUnit;
                    if (!AdUtils.isEmpty(smallNativeAdUnit)) {
                        AdmobNativeLoader.loadAd(AdmobNativeLoader.context, null, smallNativeAdUnit);
                    }
                    return;
                }
                NativeAdView adView = createAdView(AdmobNativeLoader.context, container);
                // Without an inflated view the method returns without loading or hiding anything.
                if (adView == null) {
                    return;
                }
                boolean clicked = AdmobNativeLoader.clicked;
                // A cached, unclicked ad is shown at once with no new request; after a click, a
                // fresh ad is loaded into the new view.
                if (AdmobNativeLoader.adData != null && !clicked) {
                    AdmobNativeLoader.populateView(adView);
                    return;
                }
                String smallNativeAdUnit = AdsManager.smallNativeAdUnit;
                if (!AdUtils.isEmpty(smallNativeAdUnit)) {
                    AdmobNativeLoader.loadAd(AdmobNativeLoader.context, adView, smallNativeAdUnit);
                    return;
                }
            }
            // Reached when the second network check fails or smallNativeAdUnit is empty.
            hide(AdmobNativeLoader.context, AdmobNativeLoader.container);
        } else {
            hide(appContext, frameLayout);
        }
    }

    /**
     * Inflates without attaching, so populateView is the one that puts the view into the slot. The
     * four ids registered here are the ones populateView reads back through getHeadlineView,
     * getBodyView, getCallToActionView and getIconView.
     */
    public static NativeAdView createAdView(Context context, FrameLayout frameLayout) {
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.ad_unified_small, frameLayout, false);
        if (nativeAdView == null) return null;

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));

        return nativeAdView;
    }

    public static void hide(Context context, FrameLayout frameLayout) {
        // A null frame is ignored.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }
}
