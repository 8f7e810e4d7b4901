package scanner;

import android.net.Uri;

import ads.AppOpenHelper;
import ads.InterstitialLoader;
import ads.splash.AdUtils;

import com.aaa.media.recovery.androidapp.R;
import com.android.datarecovery.ScannerActivity;

import compat.ContextColorHelper;

import sdk.bootstrap.AdsManager;

import tabs.TabIntentBuilder;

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
        if (AdsManager.trackingEnabled) {
            AdsManager.initialized = true;
            TabIntentBuilder tab = new TabIntentBuilder.Builder()
                    .setToolbarColor(ContextColorHelper.getColor(activity, R.color.primary)).build();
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
