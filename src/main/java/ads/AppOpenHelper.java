/*
 * Shows an app-open ad on request. It either reuses the ad kept in AppOpenLoader.loadedAd, or
 * starts a load through the single AppOpenLoader, whose load callback then shows the ad. The flow
 * runs on statics shared with AppOpenLoader and AppOpenManager (loadedAd, loading, shouldLoad and
 * isAdShowing), so each call rewires the loader to the latest context and callback before it acts.
 * The caller's callback gets onFailed here, or through the loader's reset, and gets onDismissed
 * from AppOpenCallbackAdapter.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.adshelper.ad.open.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

import sdk.bootstrap.AdsManager;

import ads.splash.AdUtils;

public final class AppOpenHelper {

    public static AppOpenHelper instance;

    public Context context;
    public AppOpenCallback callback;

    public static AppOpenHelper getInstance() {
        // The instance is created lazily on first call, and the check is not synchronized.
        if (instance == null) {
            instance = new AppOpenHelper();
        }
        return instance;
    }

    public final void show(Context context, AppOpenCallback callback) {
        this.context = context;
        this.callback = callback;
        if (AdUtils.isNetworkAvailable(context)) {
            if (AppOpenLoader.instance == null) {
                AppOpenLoader.instance = new AppOpenLoader();
            }
            AppOpenLoader appOpenLoader = AppOpenLoader.instance;
            // The loader keeps only the latest context and callback, so a load started by an
            // earlier call shows in, and reports to, whatever this call stores.
            appOpenLoader.context = context;
            appOpenLoader.helper = callback;

            // This repeats the network check above, so it only differs if the network drops
            // between the two checks.
            if (!AdUtils.isNetworkAvailable(context)) {
                AdUtils.hideLoadingDialog();
                AppOpenManager.isAdShowing = false;
                // callback has no null check, so callers must pass a non-null callback.
                callback.onFailed();
            } else if (AdUtils.isEmpty(AdsManager.interstitialAdUnit)) {
                // An empty ad unit ends the call through reset, which also drops any kept ad.
                appOpenLoader.reset();
            } else if (AppOpenLoader.loadedAd == null) {
                AdUtils.showLoadingDialog(context);
                // loading tells the loader's onAdLoaded to hide the dialog and show the ad once it
                // arrives.
                AppOpenLoader.loading = true;
                String adUnit = AdsManager.interstitialAdUnit;
                if (!AdUtils.isEmpty(adUnit)) {
                    AppOpenAd.load(context, adUnit, AdUtils.createAdRequest(),
                            appOpenLoader.loadCallback);
                }
            } else {
                // With shouldLoad and loading both false, a later onAdLoaded keeps its ad without
                // showing it.
                AppOpenLoader.shouldLoad = false;
                // Set before the Activity check and reset below if the Activity is gone or the
                // app is not started; in that case the call fails and the ad stays for the next.
                AppOpenManager.isAdShowing = true;
                // context must be an Activity or the cast throws.
                if (context != null && !((Activity) context).isFinishing()
                        && !AdUtils.isActivityDestroyed(context)) {
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        AppOpenLoader.loadedAd.show((Activity) context);
                    } else {
                        AppOpenManager.isAdShowing = false;
                        callback.onFailed();
                    }
                } else {
                    AppOpenManager.isAdShowing = false;
                }
            }
        } else {
            // Without a network the loader is not touched and only the callback is told.
            callback.onFailed();
        }
    }

    /**
     * onFailed comes from this class or from AppOpenLoader, and onDismissed comes from
     * AppOpenCallbackAdapter.
     */
    public interface AppOpenCallback {

        void onFailed();

        void onDismissed();

        void onShown();
    }
}
