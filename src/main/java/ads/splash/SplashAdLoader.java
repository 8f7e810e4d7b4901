package ads.splash;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;
import com.android.datarecovery.SplashCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import sdk.bootstrap.AdsManager;

/**
 * The splash ad: an app-open ad on AdsManager.appOpenAdUnit. When it is gone the splash goes on to
 * the storage permission; when it fails, the custom tab opens instead and the splash goes on in
 * onRestart, or it goes on at once when tracking is off.
 */
public final class SplashAdLoader {

    public interface AdCallback {
    }

    public static void load(Activity activity, AdCallback callback) {
        AppOpenAd.load(activity, AdsManager.appOpenAdUnit, AdUtils.createAdRequest(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        next(callback);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        next(callback);
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AppOpenManager.isAdShowing = false;
                if (AdsManager.tabOnAdFailure) {
                    AdsManager.tabOpened = true;
                    AdUtils.openCustomTab(activity, new CustomTabsIntent.Builder()
                            .setToolbarColor(ContextCompat.getColor(activity, R.color.primary)).build(),
                            Uri.parse(AdsManager.baseUrl));
                } else {
                    next(callback);
                }
            }
        });
    }

    static void next(AdCallback callback) {
        AppOpenManager.isAdShowing = false;
        ((SplashCallback) callback).activity.requestStoragePermission();
    }
}
