package ads.splash;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;
import com.android.datarecovery.SplashCallback;

import sdk.bootstrap.AdsManager;

/**
 * The splash ad: an app-open ad on AdsManager.bannerAdUnit. When it is gone the splash goes on to
 * the storage permission; when it fails, the custom tab opens instead and the splash goes on in
 * onRestart, or it goes on at once when tracking is off.
 */
public final class SplashAdLoader {

    public interface AdCallback {
    }

    public static void load(Activity activity, AdCallback callback) {
        l5.a_2.b(activity, AdsManager.bannerAdUnit, AdUtils.createAdRequest(), new l5.b_2() {
            @Override
            public void e(Object ad) {
                ((l5.a_2) ad).c(new androidx.activity.result.c_2() {
                    @Override
                    public void b() {
                        next(callback);
                    }

                    @Override
                    public void d() {
                        next(callback);
                    }
                });
                ((l5.a_2) ad).e(activity);
            }

            @Override
            public void c(b5.k_2 error) {
                AppOpenManager.isAdShowing = false;
                if (AdsManager.trackingEnabled) {
                    AdsManager.initialized = true;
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
