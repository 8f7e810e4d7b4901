package mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adclient.LoaderBuilder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Mobile Ads native ad loader, under the name the code uses: a non-empty
 * unit answers on the main thread with a plain loaded ad, an empty one with a load error.
 */
public class AdRequestLoader {
    final LoaderBuilder builder;

    public AdRequestLoader(Context context, LoaderBuilder builder) {
        this.builder = builder;
    }

    public void load(Object request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.unit == null || builder.unit.isEmpty()) {
                if (builder.listener != null) {
                    builder.listener.listener.onAdFailedToLoad(new LoadAdError("no ad unit"));
                }
            } else if (builder.loadedListener != null) {
                builder.loadedListener.listener.onNativeAdLoaded(new NativeAd(builder.unit));
            }
        });
    }
}
