package callback;

import com.android.adshelper.ad.open.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the app-open ad shown on return to the foreground. When the ad goes away
 * or cannot show, the cached ad is dropped and the next one is loaded.
 */
public class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        done();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        done();
    }

    private void done() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        AppOpenManager.isAdDisplayed = false;
        manager.loadAd();
    }
}
