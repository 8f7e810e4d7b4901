/*
 * Loads one native ad from the ad unit in AdsManager.nativeAdUnit and renders it into a
 * FrameLayout, keeping the ad, its view, the container, the context and the loading/loaded flags
 * in static fields shared by every call. show() stores the container, then either renders the
 * cached ad through populateAdView or starts loadAdmobAd. loadAdmobAd registers a loaded listener,
 * which caches the ad and renders it, and an AdListener, which on failure shows the animated
 * banner or hides the container. A click drops the cached ad and calls show() again, so a new ad
 * is requested.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import mobileads.AdRequestLoader;
import mobileads.VideoControl;

import guard.Checks;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adclient.AdClientFactory;
import adclient.ClientRegistry;
import adclient.ListenerWrapper;
import adclient.LoaderBuilder;
import adclient.LoaderBuilderTask;
import adclient.MediaPayload;
import adclient.NoOpLoader;
import adclient.NoOpLoaderStub;

import adcore.AdLog;
import adcore.AdapterCreator;
import adcore.IconImage;
import adcore.LoadedListenerWrapper;

import ads.splash.AdUtils;
import sdk.bootstrap.AdsManager;

/**
 * A helper class to show/hide native ads
 */
public final class AdmobNativeHelper {
	/**
	 * The ad that populateAdView renders; it reads this field, not a parameter, so it must be set
	 * before that call.
	 */
	public static NativeAd nativeAd;
	public static NativeAdView nativeAdView;
	/**
	 * True from the load() call until the loaded or failed callback; loadAdmobAd returns early
	 * while it is set, so requests never overlap.
	 */
	public static boolean loading;
	/**
	 * Cleared at each load start and set on click; show() reuses nativeAd only while this is
	 * false.
	 */
	public static boolean loaded;
	public static FrameLayout adContainer;
	public static Context context;

	/**
	 * Expects a view from NativeAdHelper.inflateAdView, whose registered asset views the casts
	 * below use. Any exception in the try block is printed and swallowed, so the view is still
	 * placed in the container even if filling stopped partway.
	 */
	public static void populateAdView(NativeAdView adView) {
		NativeAd nativeAd = AdmobNativeHelper.nativeAd;
		try {
			// The media view is registered here rather than at inflation.
			adView.setMediaView(adView.findViewById(R.id.ad_media));
			((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

			((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

			adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

			// When there is no icon the view is made INVISIBLE, not GONE, so it still takes its
			// space in the layout.
			NativeAd.Image logo = nativeAd.getIcon();
			if (logo == null) {
				adView.getIconView().setVisibility(View.INVISIBLE);
			} else {
				((ImageView) adView.getIconView()).setImageDrawable(((IconImage) logo).drawable);
				adView.getIconView().setVisibility(View.VISIBLE);
			}
			// Binds the ad only after its asset views are filled.
			adView.setNativeAd(nativeAd);

			// The cast assumes the media content is a MediaPayload; any other type throws and the
			// outer catch ends the filling.
			MediaPayload mediaPayload = (MediaPayload) nativeAd.getMediaContent();
			try {
				// The video binder is attached only when the source offers one; a RemoteException
				// is logged and rendering goes on.
				if (mediaPayload.source.videoBinder() != null) {
					mediaPayload.video.attach(mediaPayload.source.videoBinder());
				}
			} catch (RemoteException e) {
				AdLog.error("Exception occurred while getting video controller", e);
			}

			// Only set callbacks when the media content carries a video.
			VideoControl video = mediaPayload.video;
			boolean hasVideo = false;
			// The delegate is read under the controller's own lock.
			synchronized (video.lock) {
				if (video.delegate != null) {
					hasVideo = true;
				}
			}
			if (hasVideo) {
				video.setCallbacks(new NoOpAdCallback());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The populated view replaces whatever the container held, including a fallback banner;
		// with no container it is not attached anywhere.
		if (AdmobNativeHelper.adContainer != null) {
			AdmobNativeHelper.adContainer.removeAllViews();
			AdmobNativeHelper.adContainer.addView(adView);
		}
	}

	public static void loadAdmobAd(final Context context, final NativeAdView adView, String adStr) {
		// Returns while a load is in flight. loading is set after load() is called and cleared in
		// onNativeAdLoaded and onAdFailedToLoad.
		if (loading) return;
		// With an empty ad unit nothing changes, not even the loaded flag.
		if (AdUtils.isEmpty(adStr)) return;
		AdmobNativeHelper.loaded = false;
		// A null adView makes onNativeAdLoaded inflate one from the stored container.
		AdmobNativeHelper.nativeAdView = adView;
		Checks.notNull(context, "context cannot be null");
		AdClientFactory clientFactory = ClientRegistry.instance.clientFactory;
		AdapterCreator adapterCreator = new AdapterCreator();
		LoaderBuilder builder = (LoaderBuilder) new LoaderBuilderTask(clientFactory, context, adStr, adapterCreator).create(context, false);
		NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {
				nativeAd = ad;
				loading = false;
				// When show() ran with no container, the ad stays cached in nativeAd until a later
				// show() renders it, unless a container has been set by the time it arrives.
				if (nativeAdView == null && AdmobNativeHelper.adContainer != null)
					nativeAdView = NativeAdHelper.inflateAdView(context, AdmobNativeHelper.adContainer);
				if (nativeAdView != null) populateAdView(nativeAdView);
			}
		};
		// A failed registration is logged and the load still runs, but no loaded callback will
		// arrive.
		try {
			builder.addLoadedListener(new LoadedListenerWrapper(loadedListener));
		} catch (RemoteException e) {
			AdLog.warn("Failed to add google native ad listener", e);
		}
		AdListener adListener = new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				loading = false;
				if (AdmobNativeHelper.adContainer != null) {
					// bannerOnNativeFailure chooses between the animated fallback banner and
					// hiding the container.
					if (AdsManager.bannerOnNativeFailure) {
						AnimatedBannerHelper.showBannerAnimated(context, AdmobNativeHelper.adContainer);
					} else {
						NativeAdHelper.hide(context, AdmobNativeHelper.adContainer);
					}
				}
			}

			@Override
			public void onAdClicked() {
				// Setting loaded and clearing nativeAd makes the show() call below skip the cached
				// ad; with loading false it then starts a fresh load.
				loaded = true;
				loading = false;
				AppOpenManager.isSkipNextStart = true;
				AdmobNativeHelper.nativeAd = null;
				AdmobNativeHelper.show(context, AdmobNativeHelper.adContainer);
			}
		};
		try {
			builder.setListener(new ListenerWrapper(adListener));
		} catch (RemoteException e) {
			AdLog.warn("Failed to set AdListener.", e);
		}
		AdRequestLoader loader;
		try {
			// If the builder cannot be built, a loader around NoOpLoader is used, so load() below
			// still runs without a null check.
			loader = new AdRequestLoader(context, builder.build());
		} catch (RemoteException e) {
			AdLog.error("Failed to build AdLoader.", e);
			NoOpLoader noOpLoader = new NoOpLoader();
			loader = new AdRequestLoader(context, new NoOpLoaderStub(noOpLoader));
		}
		loader.load(AdUtils.buildAdRequest().requestData);
		loading = true;
	}

	/**
	 * Falls through to hide() when ads are disabled or the ad unit is empty.
	 */
	public static void show(Context context, FrameLayout adContainer) {
		AdmobNativeHelper.context = context;
		AdmobNativeHelper.adContainer = adContainer;
		if (AdUtils.isAdsEnabled(context)) {
			// With no container only a load is started; the ad is cached for a later call.
			if (AdmobNativeHelper.adContainer == null) {
				String adStr = AdsManager.nativeAdUnit;
				if (!AdUtils.isEmpty(adStr))
					loadAdmobAd(AdmobNativeHelper.context, null, adStr);
				return;
			}
			NativeAdView adView = NativeAdHelper.inflateAdView(AdmobNativeHelper.context, AdmobNativeHelper.adContainer);
			if (adView == null) return;
			// A cached ad not yet marked loaded (by a click) is rendered at once, with no new
			// request.
			if (nativeAd != null && !loaded) {
				populateAdView(adView);
				return;
			}
			String adStr = AdsManager.nativeAdUnit;
			if (!AdUtils.isEmpty(adStr)) {
				loadAdmobAd(AdmobNativeHelper.context, adView, adStr);
				return;
			}
		}
		NativeAdHelper.hide(AdmobNativeHelper.context, AdmobNativeHelper.adContainer);
	}
}
