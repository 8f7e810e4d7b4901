/*
 * Starts or shows a com.facebook.ads interstitial through the single InterstitialManager. Each
 * load call rewires the manager to its context and callback. It then does one of three things:
 * starts a request with a loading dialog, shows an ad that has already loaded, or fails. Each
 * request gets an InterstitialListener, which shows the ad when it arrives and reports errors.
 * Failures raised by the manager reach the caller through NoOpLoadListener, which points back at
 * this loader's latest callback. The static flags readyToLoad and loadPending decide whether a
 * freshly loaded ad shows.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.InterstitialAd;

import sdk.bootstrap.AdsManager;

import ads.splash.AdUtils;

public final class InterstitialLoader {

    public static InterstitialLoader instance;

    public Context context;
    public LoadCallback manager;
    /**
     * This is created once per loader. The manager casts its failureCallback back to this type to
     * reach the field manager.
     */
    public NoOpLoadListener listener = new NoOpLoadListener(this);

    public static InterstitialLoader getInstance() {
        if (instance == null) {
            instance = new InterstitialLoader();
        }
        return instance;
    }

    public final void load(Context context, LoadCallback callback) {
        this.context = context;
        // InterstitialManager.onLoadFailed reads the callback from this field, so each call
        // replaces the target of later failures.
        this.manager = callback;

        if (AdUtils.isNetworkAvailable(context)) {
            if (InterstitialManager.instance == null) {
                InterstitialManager.instance = new InterstitialManager();
            }
            InterstitialManager interstitial = InterstitialManager.instance;

            interstitial.context = context;
            interstitial.loadCallback = callback;
            interstitial.failureCallback = this.listener;

            // onLoadFailed hides the dialog and then reaches the caller's callback through
            // listener.
            if (!AdUtils.isNetworkAvailable(context) || AdUtils.isEmpty(AdsManager.interstitialPlacement)) {
                interstitial.onLoadFailed();
                return;
            }

            if (interstitial.interstitialAd == null) {

                AdUtils.showLoadingDialog(context);

                // loadPending makes InterstitialListener.onAdLoaded either hide the dialog and
                // show the ad, or fail the call if the ad cannot show.
                InterstitialManager.loadPending = true;

                String placement = AdsManager.interstitialPlacement;
                if (!AdUtils.isEmpty(placement)) {
                    InterstitialAd interstitialAd =
                            new InterstitialAd(context, placement);
                    // The ad is stored before loadAd, because the listener's show and dismiss
                    // paths read manager.interstitialAd.
                    interstitial.interstitialAd = interstitialAd;
                    InterstitialListener listener = new InterstitialListener(interstitial, context);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                }
            } else if (interstitial.interstitialAd.isAdLoaded()) {
                // Cleared even when the Activity check below fails.
                InterstitialManager.readyToLoad = false;
                // context must be an Activity or the cast throws.
                if (context != null && !((Activity) context).isFinishing()
                        && !AdUtils.isActivityDestroyed(context)
                        && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    interstitial.interstitialAd.show();
                } else {
                    // Nothing can show now, so the call fails and the ad stays for the next one.
                    interstitial.loadCallback.onFailed();
                }
            } else {
                // An ad object exists but has not loaded, such as a request still in flight. This
                // call fails without starting another request.
                AdUtils.hideLoadingDialog();
                interstitial.loadCallback.onFailed();
            }
        } else {
            // Without a network the manager is not touched.
            callback.onFailed();
        }
    }

    public interface LoadCallback {

        void onFailed();

        void onDismissed();
    }

    /**
     * InterstitialManager casts this to NoOpLoadListener, so any other implementation would fail
     * that cast.
     */
    public interface LoadListener {
    }

    // carries the loader so a failed load can reach its callback
    static final class NoOpLoadListener implements LoadListener {
        final InterstitialLoader outer;

        NoOpLoadListener(InterstitialLoader outer) {
            this.outer = outer;
        }
    }
}
