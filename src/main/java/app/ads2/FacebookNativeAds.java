/*
 * Loads an Audience Network native ad for AdsManager.appInstallAdUnit and binds it into a
 * FrameLayout. loadAd shows the static cachedAd directly unless it was clicked. Otherwise it
 * starts a request whose listener caches and renders the ad, reloads after a click, and on error
 * falls back to the banner or hides the slot. populateAdView inflates the ad layout, fills its
 * texts, adds the AdOptionsView and registers the clickable views. cachedAd and clicked are
 * static, so every slot that calls loadAd shares them.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.material.button.MaterialButton;

import ads.splash.AdUtils;
import sdk.bootstrap.AdsManager;

import java.util.ArrayList;
import java.util.List;

public final class FacebookNativeAds {
    public static NativeAd cachedAd;
    public static boolean clicked;

    public static void populateAdView(Context context, NativeAd nativeAd, FrameLayout frameLayout) {
        // Unregistering first detaches a cached ad that may still be bound to views in an earlier
        // slot before it is registered with the new views.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        // The outer layout is inflated without attaching, and only its native_ad_container is kept
        // and placed into the frame.
        NativeAdLayout nativeAdLayout = inflater.inflate(R.layout.layout_fb_nativeadlayout, (ViewGroup) frameLayout, false).findViewById(R.id.native_ad_container);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.layout_fb_native_small_childview, (ViewGroup) nativeAdLayout, false);

        nativeAdLayout.addView(view);

        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdLayout);

        LinearLayout adChoicesContainer = view.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the options view first in its container after any old ones are cleared.
        adChoicesContainer.addView((View) adOptionsView, 0);

        MediaView nativeAdIcon = view.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = view.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = view.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = view.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = view.findViewById(R.id.native_ad_sponsored_label);
        MaterialButton nativeAdCallToAction = view.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title, the call-to-action button and the icon take clicks; the body and
        // social-context text do not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);

        nativeAd.registerViewForInteraction(view, nativeAdIcon, clickableViews);
    }

    public static void loadAd(Context context, FrameLayout frameLayout) {
        if (AdUtils.isNetworkAvailable(context)) {
            String appInstallAdUnit = AdsManager.appInstallAdUnit;
            if (!AdUtils.isEmpty(appInstallAdUnit)) {
                NativeAd adItem = cachedAd;
                // For example, when a second screen calls loadAd while cachedAd is set and clicked
                // is false, the cached ad is rendered at once and no request is made.
                if (adItem != null && !clicked) {
                    populateAdView(context, adItem, frameLayout);
                    return;
                }

                NativeAd nativeAd = new NativeAd(context, appInstallAdUnit);
                clicked = false;

                NativeAdListener nativeAdListener = new NativeAdListener() {
                    public void onLoggingImpression(Ad ad) {
                    }

                    public void onAdLoaded(Ad ad) {
                        // The identity check renders only the ad this request created.
                        if (nativeAd != null && nativeAd == ad) {
                            cachedAd = nativeAd;
                            populateAdView(context, nativeAd, frameLayout);
                        }
                    }

                    public void onAdClicked(Ad ad) {
                        // Dropping the cache and calling loadAd again makes that call take the
                        // request path, so the slot gets a fresh ad after each click.
                        clicked = true;
                        cachedAd = null;
                        AppOpenManager.isSkipNextStart = true;
                        loadAd(context, frameLayout);
                    }

                    public void onError(Ad ad, AdError adError) {
                        cachedAd = null;
                        if (frameLayout != null) {
                            // With bannerOnNativeFailure the fallback banner takes the slot;
                            // otherwise the slot is hidden.
                            if (AdsManager.bannerOnNativeFailure) {
                                BannerAdView.show(context, frameLayout);
                            } else {
                                frameLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    public void onMediaDownloaded(Ad ad) {
                    }
                };

                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                return;
            }
        }
        // Reached without a network or when the ad unit id is empty.
        frameLayout.setVisibility(View.GONE);
    }
}
