package ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import ads.splash.AdUtils;

/**
 * Listener for one interstitial load. An ad loaded while no show is wanted stays in
 * manager.interstitialAd for the next load call.
 */
public final class InterstitialListener implements InterstitialAdListener {

    public final InterstitialManager manager;
    public final Context context;

    public InterstitialListener(InterstitialManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The failed ad is dropped, so the next load call makes a new request.
        manager.interstitialAd = null;
        InterstitialManager.loadPending = false;
        manager.onLoadFailed();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // context must be an Activity or the cast throws. The ad shows only while the Activity is
        // alive, the ProcessLifecycleOwner state check against STARTED passes, and a show is still
        // wanted.
        if (context != null && !((Activity) context).isFinishing()
                && !AdUtils.isActivityDestroyed(context)
                && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                && (InterstitialManager.readyToLoad || InterstitialManager.loadPending)) {
            // Cleared so that later loads are not shown on their own.
            InterstitialManager.readyToLoad = false;
            if (InterstitialManager.loadPending) {
                InterstitialManager.loadPending = false;
                AdUtils.hideLoadingDialog();
            }
            manager.interstitialAd.show();
        } else if (InterstitialManager.loadPending) {
            // A load call waits for this ad but it cannot show now: the dialog goes and the call
            // fails, and the loaded ad stays for the next load call.
            InterstitialManager.loadPending = false;
            manager.onLoadFailed();
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // Dropped once displayed, so the next load requests a fresh ad instead of reusing this
        // one.
        manager.interstitialAd = null;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        manager.interstitialAd = null;
        if (manager.loadCallback != null) {
            manager.loadCallback.onDismissed();
        }
    }
}
