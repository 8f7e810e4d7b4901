package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import sdk.bootstrap.AdsManager;

/**
 * The small native slot under the "a" setting: the count picks an AdMob ad (0), a Facebook ad (1)
 * or the house banner (2), and AdsManager.smallNativeTurn moves on to the next one for the next
 * screen.
 */
public final class SmallNativeAdLoader {
    public static void show(int count, Activity activity, FrameLayout container) {
        switch (count) {
            case 1:
                FacebookNativeAds.loadAd(activity, container);
                break;
            case 2:
                BannerAdView.show(activity, container);
                break;
            default:
                NativeAdDisplay.load(activity, container);
                break;
        }
        AdsManager.smallNativeTurn = count >= 2 ? 0 : count + 1;
    }
}
