package adcore;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the binder that wraps a native-ad-loaded listener, under the name the code uses. */
public class LoadedListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public LoadedListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
