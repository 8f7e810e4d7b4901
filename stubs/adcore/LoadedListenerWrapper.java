package adcore;

import nativeads.LoadedNativeAd;

/** Stand-in for the binder that wraps a native-ad-loaded listener, under the name AdmobNativeHelper uses. */
public class LoadedListenerWrapper {
    public final LoadedNativeAd.OnLoadedListener listener;

    public LoadedListenerWrapper(LoadedNativeAd.OnLoadedListener listener) {
        this.listener = listener;
    }
}
