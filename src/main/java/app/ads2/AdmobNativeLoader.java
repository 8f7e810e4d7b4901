/*
 * Loads one AdMob native ad and renders it into a shared FrameLayout slot, keeping all state in
 * static fields. loadAd builds a loader through LoaderBuilderTask and attaches two listeners
 * before issuing the request. The loaded listener stores the ad in adData and fills nativeAdView
 * through populateView. The AdListener records clicks and, on failure, shows BannerAdView or hides
 * the slot through NativeAdDisplay. NativeAdDisplay.load sets context and container before calling
 * loadAd, and populateView needs adData to be set first.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adclient.AdClientFactory;
import adclient.ClientRegistry;
import adclient.ListenerWrapper;
import adclient.LoaderBuilder;
import adclient.LoaderBuilderTask;
import adclient.NoOpLoader;
import adclient.NoOpLoaderStub;

import adcore.AdLog;
import adcore.AdapterCreator;
import adcore.IconImage;
import adcore.LoadedListenerWrapper;

import com.android.adshelper.ad.open.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import guard.Checks;

import mobileads.AdRequestLoader;

import java.util.Objects;

import ads.splash.AdUtils;
import sdk.bootstrap.AdsManager;

public final class AdmobNativeLoader {
    /**
     * View the next loaded ad is bound to; when it is null at load time, an ad view is inflated
     * into container instead.
     */
    public static NativeAdView nativeAdView;
    public static FrameLayout container;
    public static AdRequestLoader adLoader;
    /**
     * Set to true once a request is issued and cleared on load, click or failure; while it is
     * true, loadAd ignores calls.
     */
    public static boolean loading;
    /**
     * Cleared at the start of each loadAd; NativeAdDisplay reuses adData only while this is false,
     * so a clicked ad is never shown again.
     */
    public static boolean clicked;
    public static NativeAd adData;
    public static Context context;


    /**
     * Copies headline, body and call-to-action text from adData and takes the icon drawable
     * through IconImage. A missing icon is made INVISIBLE, so its space is kept. If binding
     * throws, for example because adData is null or an asset view is missing, the stack trace is
     * printed and the view is still placed in container.
     */
    public static void populateView(NativeAdView adView) {
        NativeAd nativeAd = adData;
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((IconImage) icon).drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewGroup viewGroup = container;
        if (viewGroup != null) {
            // Clearing the slot first means it holds only this ad view, even when populateView
            // runs again for a reloaded ad.
            viewGroup.removeAllViews();
            container.addView(adView);
        }
    }

    public static void loadAd(Context ctx, NativeAdView adView, String adUnitId) {
        // A call made while a request is in flight returns at once and gets no callback of its
        // own.
        if (!loading) {
            clicked = false;
            nativeAdView = adView;
            Checks.notNull(ctx, "context cannot be null");
            AdClientFactory factory = ClientRegistry.instance.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            Objects.requireNonNull(factory);
            LoaderBuilder loaderBuilder = (LoaderBuilder) new LoaderBuilderTask(factory, ctx, adUnitId, adapterCreator).create(ctx, false);
            NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public final void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    adData = unifiedNativeAd;
                    loading = false;
                    // When loadAd received no view, one is inflated now if a container has been
                    // set by the time the ad arrives.
                    if (nativeAdView == null && container != null) {
                        nativeAdView = NativeAdDisplay.createAdView(ctx, container);
                    }
                    if (nativeAdView != null) {
                        populateView(nativeAdView);
                    }
                }
            };
            try {
                loaderBuilder.addLoadedListener(new LoadedListenerWrapper(loadedListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public final void onAdClicked() {
                    // Marking the ad clicked makes the next NativeAdDisplay.load request a fresh
                    // ad instead of showing this one again.
                    clicked = true;
                    loading = false;
                    AppOpenManager.isSkipNextStart = true;
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError error) {
                    // Clearing loading here lets a later display call retry, and the slot either
                    // falls back to the banner or is hidden.
                    loading = false;
                    if (container != null) {
                        if (AdsManager.bannerOnNativeFailure) {
                            BannerAdView.show(ctx, container);
                        } else {
                            NativeAdDisplay.hide(ctx, container);
                        }
                    }
                }
            };
            try {
                loaderBuilder.setListener(new ListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }
            AdRequestLoader loader;
            try {
                loader = new AdRequestLoader(ctx, loaderBuilder.build());
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                // If the build fails, a loader around a new NoOpLoaderStub is still created, so the request
                // below always has a loader.
                loader = new AdRequestLoader(ctx, new NoOpLoaderStub(new NoOpLoader()));
            }
            adLoader = loader;
            AdRequest request = AdUtils.getRequestConfig();
            Objects.requireNonNull(loader);
            loader.load(request.requestData);
            // The flag is set only after load has been called, including when the loader wraps the
            // no-op stub.
            loading = true;
        }
    }
}
