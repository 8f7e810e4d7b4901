package b5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import i5.f0_2;

/**
 * Stand-in for the Mobile Ads native ad loader (AdLoader under its shrunk name): a non-empty unit
 * answers on the main thread with a plain loaded ad, an empty one with a load error.
 */
public class d_2 {
    final Context context;
    final f0_2 builder;

    public d_2(Context context, f0_2 builder) {
        this.context = context;
        this.builder = builder;
    }

    public void a(Object request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.unit == null || builder.unit.isEmpty()) {
                if (builder.adListener != null) {
                    builder.adListener.listener.onAdFailedToLoad(new LoadAdError("no ad unit"));
                }
            } else if (builder.loadedListener != null) {
                builder.loadedListener.listener.onNativeAdLoaded(new NativeAd(builder.unit));
            }
        });
    }
}
