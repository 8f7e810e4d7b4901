/*
 * Entry point for native ads: show() passes to AdmobNativeHelper when ads are enabled and
 * otherwise hides the container. inflateAdView builds the NativeAdView that AdmobNativeHelper
 * fills, registering the asset views that populateAdView reads.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.aaa.media.recovery.androidapp.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.splash.AdUtils;

public final class NativeAdHelper {
	public static Context context;

	public static void show(Context context, FrameLayout adContainer) {
		NativeAdHelper.context = context;
		if (AdUtils.isAdsEnabled(context)) {
			AdmobNativeHelper.show(context, adContainer);
		} else {
			hide(NativeAdHelper.context, adContainer);
		}
	}

	public static NativeAdView inflateAdView(Context context, FrameLayout adContainer) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with the container for layout params but not attached; the caller adds it.
		NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unified_bg_native, adContainer, false);
		if (adView == null) return null;

		// populateAdView reads these through getHeadlineView and similar calls, so each layout id
		// must exist in ad_unified_bg_native.
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		return adView;
	}

	public static void hide(Context context, FrameLayout adContainer) {
		// Accepts a null container and then does nothing.
		if (adContainer != null) adContainer.setVisibility(View.GONE);
	}
}
