/*
 * Loads an Audience Network native ad for AdsManager.appInstallPlacement, caches it in cachedAd
 * and renders it into a FrameLayout with populateFacebookAd. A cached ad is reused until it has
 * been clicked. A click clears the cache and calls loadFacebookAd again, so a new ad replaces the
 * clicked one. On a load error the container shows the animated banner or is hidden, depending on
 * AdsManager.bannerOnNativeFailure.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

import ads.splash.AdUtils;
import sdk.bootstrap.AdsManager;

/**
 * A helper class to show/hide native ads
 */
public final class FacebookAdHelper {
	/**
	 * The last loaded ad; a later call renders it again instead of loading a new one.
	 */
	public static NativeAd cachedAd;
	/**
	 * Forces the next call to load a fresh ad; it is cleared just before each new request starts.
	 */
	public static boolean adClicked;

	/**
	 * Create the native ad layout  and display it to AdContainer
	 */
	public static void loadFacebookAd(final Context context, final FrameLayout adContainer) {
		if (AdUtils.isAdsEnabled(context)) {
			String adStr = AdsManager.appInstallPlacement;
			if (AdUtils.isEmpty(adStr)) return;

			NativeAd ad = cachedAd;
			// A new request is made when nothing is cached or the cached ad was clicked.
			if (ad == null || adClicked) {
				final NativeAd downloadNativeAd = new NativeAd(context, adStr);
				NativeAdListener adListener = new NativeAdListener() {
					@Override
					public void onError(Ad ad, AdError adError) {
						// The failed ad is dropped. The animated banner is shown only when
						// bannerOnNativeFailure is set; otherwise the container is hidden.
						cachedAd = null;
						if (adContainer != null) {
							if (AdsManager.bannerOnNativeFailure) {
								AnimatedBannerHelper.showBannerAnimated(context, adContainer);
							} else {
								adContainer.setVisibility(View.GONE);
							}
						}
					}

					@Override
					public void onAdLoaded(Ad ad) {
						// The identity check renders only the ad this listener requested.
						if (downloadNativeAd != null && downloadNativeAd == ad) {
							NativeAd nativeAd = (NativeAd) ad;
							cachedAd = nativeAd;
							populateFacebookAd(context, nativeAd, adContainer);
						}
					}

					@Override
					public void onAdClicked(Ad ad) {
						adClicked = true;
						cachedAd = null;
						AppOpenManager.isSkipNextStart = true;
						// Reloads at once; adClicked stays true until the new request clears it.
						loadFacebookAd(context, adContainer);
					}

					@Override
					public void onLoggingImpression(Ad ad) {

					}

					@Override
					public void onMediaDownloaded(Ad ad) {

					}
				};
				adClicked = false;
				downloadNativeAd.loadAd(
						downloadNativeAd.buildLoadAdConfig()
								.withAdListener(adListener)
								.build()
				);
			} else {
				populateFacebookAd(context, ad, adContainer);
			}
		} else {
			// adContainer must be non-null on this branch.
			adContainer.setVisibility(View.GONE);
		}
	}


	/**
	 * Builds a fresh layout on each call and replaces the container's content with it, so a cached
	 * ad can be shown again in new views.
	 */
	public static void populateFacebookAd(Context context, NativeAd nativeAd, FrameLayout adContainer) {
		// Drops the ad's earlier view registration before it is bound to the new views below.
		nativeAd.unregisterView();
		// The outer layout is inflated without attaching to the container, and only its inner
		// NativeAdLayout is used.
		NativeAdLayout adView = (NativeAdLayout) LayoutInflater.from(context).inflate(R.layout.layout_fb_nativeadlayout, adContainer, false).findViewById(R.id.native_ad_container);
		View adBody = LayoutInflater.from(context).inflate(R.layout.layout_fb_native_childview, adView, false);
		adView.addView(adBody);
		adContainer.removeAllViews();
		adContainer.addView(adView);


		TextView nativeAdTitle = adBody.findViewById(R.id.native_ad_title);
		TextView nativeAdSocialContext = adBody.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = adBody.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = adBody.findViewById(R.id.native_ad_sponsored_label);
		MaterialButton nativeAdCallToAction = adBody.findViewById(R.id.native_ad_call_to_action);

		MediaView nativeAdIconView = adBody.findViewById(R.id.native_ad_icon);
		MediaView nativeAdMedia = adBody.findViewById(R.id.native_ad_media);
		LinearLayout adChoicesContainer = adBody.findViewById(R.id.ad_choices_container);
		// The choices container is cleared first so only one options view is ever present.
		AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adView);
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adOptionsView, 0);


		// Set the Text.
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// INVISIBLE keeps the button's space when the ad has no call to action; its text is still
		// set.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// Register the title, CTA button and icon to listen for clicks.
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		clickableViews.add(nativeAdIconView);

		// adBody is registered as the ad view, but only the title, button and icon in
		// clickableViews respond to clicks.
		nativeAd.registerViewForInteraction(
				adBody,
				nativeAdMedia,
				nativeAdIconView,
				clickableViews
		);
	}
}
