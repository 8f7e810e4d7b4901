package ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.adshelper.ad.open.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.splash.AdUtils;

public final class AppOpenLoader {

    /**
     * Static, so shared by all loaders. loading marks a show call waiting on a request; shouldLoad
     * starts true and is cleared once an ad is handled.
     */
    public static boolean loading;

    public static AppOpenLoader instance;

    public Context context;
    public AppOpenHelper.AppOpenCallback helper;
    public AppOpenLoader.AppOpenLoadCallback loadCallback;

    public static AppOpenAd loadedAd;
    public static boolean shouldLoad = true;

    public AppOpenLoader() {
        loadCallback = new AppOpenLoader.AppOpenLoadCallback(this) {
            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                try {
                    loadedAd = ad;
                    // The adapter is attached before ad.show is called, so its callbacks can clear
                    // loadedAd.
                    ad.setFullScreenContentCallback(new AppOpenCallbackAdapter(this));
                    // If no show is wanted, the ad stays in loadedAd for the next show call.
                    if (AppOpenLoader.shouldLoad || AppOpenLoader.loading) {
                        AppOpenLoader.shouldLoad = false;
                        if (AppOpenLoader.loading) {
                            AppOpenLoader.loading = false;
                            AdUtils.hideLoadingDialog();
                        }
                        boolean started = ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                                .isAtLeast(Lifecycle.State.STARTED);
                        if (!AppOpenManager.isAdShowing && started) {
                            // Set before ad.show is called, so another path sees the flag and does
                            // not also call it.
                            AppOpenManager.isAdShowing = true;
                            ad.show((Activity) AppOpenLoader.this.context);
                        } else if (helper != null && !started) {
                            // The app is in the background: the show call fails and the ad stays.
                            helper.onFailed();
                        }
                    }
                } catch (Exception exception) {
                    // Exceptions are logged and dropped; loadedAd stays set.
                    exception.printStackTrace();
                }
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                AppOpenLoader.this.reset();
            }
        };
    }

    /**
     * Used on load failure and on an empty ad unit. helper.onFailed is called only when the
     * ProcessLifecycleOwner state check against RESUMED passes.
     */
    public final void reset() {
        loadedAd = null;
        AppOpenManager.isAdShowing = false;
        AdUtils.hideLoadingDialog();
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                && helper != null) {
            helper.onFailed();
        }
    }

    public static abstract class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        final AppOpenLoader outer;

        AppOpenLoadCallback(AppOpenLoader outer) {
            this.outer = outer;
        }
    }
}
