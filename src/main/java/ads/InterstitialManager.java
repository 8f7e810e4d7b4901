/*
 * Holds the single interstitial ad and its callbacks, plus static flags shared with
 * InterstitialLoader and InterstitialListener. readyToLoad lets a freshly loaded ad show by
 * itself, and loadPending marks a load call waiting with the dialog up.
 */
package ads;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

import ads.splash.AdUtils;

public final class InterstitialManager {

    public static boolean readyToLoad = true;
    public static boolean loadPending;

    public static InterstitialManager instance;
    public Context context;
    public InterstitialLoader.LoadCallback loadCallback;
    public InterstitialLoader.LoadListener failureCallback;
    public InterstitialAd interstitialAd;

    /**
     * The dialog is always hidden. The callback is reached only if both failureCallback and the
     * loader's stored callback are non-null.
     */
    public final void onLoadFailed() {
        AdUtils.hideLoadingDialog();
        if (failureCallback != null) {
            InterstitialLoader.NoOpLoadListener noop =
                    (InterstitialLoader.NoOpLoadListener) failureCallback;
            InterstitialLoader.LoadCallback callback =
                    noop.outer.manager;
            if (callback != null) {
                callback.onFailed();
            }
        }
    }
}
