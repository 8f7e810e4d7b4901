package scanner;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import ads.AppOpenHelper;
import ads.InterstitialLoader;
import ads.splash.AdUtils;

import com.aaa.media.recovery.androidapp.R;
import com.android.datarecovery.ScannerActivity;

import sdk.bootstrap.AdsManager;

/**
 * The full-screen ad between a finished restore and Save & Share: when the ad is gone the scan
 * screen goes on; when it fails, the custom tab opens and the screen goes on in onRestart, or it
 * goes on at once when tracking is off.
 */
abstract class AdStepCallback implements AppOpenHelper.AppOpenCallback, InterstitialLoader.LoadCallback {
    final ScannerActivity activity;

    AdStepCallback(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        if (AdsManager.tabOnAdFailure) {
            AdsManager.tabOpened = true;
            CustomTabsIntent tab = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(activity, R.color.primary)).build();
            AdUtils.openCustomTab(activity, tab, Uri.parse(AdsManager.baseUrl));
        } else {
            activity.openSaveAndShare();
        }
    }

    @Override
    public void onDismissed() {
        activity.openSaveAndShare();
    }

    @Override
    public void onShown() {
        activity.openSaveAndShare();
    }
}
