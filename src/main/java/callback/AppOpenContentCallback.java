package callback;

import com.android.adshelper.ad.open.AppOpenManager;

/**
 * Full-screen callback of the app-open ad shown on return to the foreground. When the ad goes away
 * or cannot show, the cached ad is dropped and the next one is loaded.
 */
public class AppOpenContentCallback extends androidx.activity.result.c_2 {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void b() {
        done();
    }

    @Override
    public void d() {
        done();
    }

    private void done() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        AppOpenManager.isAdDisplayed = false;
        manager.loadAd();
    }
}
