package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for a Mobile Ads app-open ad: a non-empty unit loads a plain ad on the main thread, an
 * empty one fails; a show reports shown, then dismissed.
 */
public class AppOpenAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final String unit;
    FullScreenContentCallback contentCallback;

    public AppOpenAd(String unit) {
        this.unit = unit;
    }

    /**
     * No request goes out; any non-empty unit loads.
     */
    public static void load(Context context, String unit, AdRequest request, AppOpenAdLoadCallback callback) {
        MAIN.post(() -> {
            if (unit == null || unit.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("no ad unit"));
            } else {
                callback.onAdLoaded(new AppOpenAd(unit));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /**
     * Ignores the activity and shows nothing; unlike the real ad, dismissal follows at once.
     */
    public void show(Activity activity) {
        MAIN.post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdShowedFullScreenContent();
                contentCallback.onAdDismissedFullScreenContent();
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
