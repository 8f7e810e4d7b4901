/*
 * Handles full-screen events for a loaded app-open ad and clears the static state that
 * AppOpenLoader and AppOpenHelper read. Every event drops AppOpenLoader.loadedAd, so the next show
 * call loads a new ad. Dismissal and failure also clear AppOpenManager.isAdShowing, and only
 * dismissal reaches the helper's callback.
 */
package ads;

import com.android.adshelper.ad.open.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.splash.AdUtils;

public final class AppOpenCallbackAdapter extends FullScreenContentCallback {
    public final AppOpenLoader.AppOpenLoadCallback outer;

    public AppOpenCallbackAdapter(AppOpenLoader.AppOpenLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenLoader.loadedAd = null;
        AppOpenManager.isAdShowing = false;
        // outer.outer.helper is read when the ad is dismissed, so the callback reached is the one
        // stored by the latest show call on the loader.
        if (outer.outer.helper != null) {
            AppOpenHelper.AppOpenCallback callback =
                    outer.outer.helper;
            callback.onDismissed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenLoader.loadedAd = null;
        AppOpenManager.isAdShowing = false;
        AdUtils.hideLoadingDialog();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // isAdShowing stays true while the ad is on screen and is cleared only by dismissal or
        // failure.
        AppOpenLoader.loadedAd = null;
    }
}
