package ads;

import com.android.adshelper.ad.open.AppOpenManager;

import ads.splash.AdUtils;

/**
 * Every override clears loadedAd, so after any of them the next show call requests a new ad.
 */
public final class AppOpenCallbackAdapter extends androidx.activity.result.c_2 {
    public final AppOpenLoader.AppOpenLoadCallback outer;

    public AppOpenCallbackAdapter(AppOpenLoader.AppOpenLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void b() {
        AppOpenLoader.loadedAd = null;
        AppOpenManager.isAdShowing = false;
        // helper is null until AppOpenHelper.show has set it.
        if (outer.outer.helper != null) {
            AppOpenHelper.AppOpenCallback callback =
                    outer.outer.helper;
            callback.onDismissed();
        }
    }

    @Override
    public final void d() {
        AppOpenLoader.loadedAd = null;
        AppOpenManager.isAdShowing = false;
        AdUtils.hideLoadingDialog();
    }

    @Override
    public final void f() {
        AppOpenLoader.loadedAd = null;
    }
}
