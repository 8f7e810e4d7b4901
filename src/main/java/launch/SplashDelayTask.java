package launch;

import com.android.adshelper.ad.open.AppOpenManager;
import com.android.datarecovery.SplashActivity;

/** The splash wait without ads: when it is over, the splash asks for storage access and goes on. */
public final class SplashDelayTask implements Runnable {
    public final SplashActivity activity;

    public SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            // no splash ad was shown, so app-open ads may show again
            AppOpenManager.isAdShowing = false;
            activity.requestStoragePermission();
        }
    }
}
