package l6;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the binder that wraps a native-ad-loaded listener (shrunk name). */
public class k20 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public k20(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
