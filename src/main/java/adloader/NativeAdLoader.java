package adloader;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.AnimatedBannerHelper;
import app.ads.FacebookAdHelper;
import app.ads.NativeAdHelper;

import sdk.bootstrap.AdsManager;

/**
 * The big native slot under the "a" setting: the count picks an AdMob ad (0), a Facebook ad (1) or
 * the house banner (2), and AdsManager.nativeTurn moves on to the next one for the next screen.
 */
public final class NativeAdLoader {
    public static void show(int count, Activity activity, FrameLayout container) {
        switch (count) {
            case 1:
                FacebookAdHelper.loadFacebookAd(activity, container);
                break;
            case 2:
                AnimatedBannerHelper.showBannerAnimated(activity, container);
                break;
            default:
                NativeAdHelper.show(activity, container);
                break;
        }
        AdsManager.nativeTurn = count >= 2 ? 0 : count + 1;
    }
}
