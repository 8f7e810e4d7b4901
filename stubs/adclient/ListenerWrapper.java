package adclient;

import mobileads.AdEventListener;

/** Stand-in for the binder that wraps an ad listener, under the name AdmobNativeHelper uses. */
public class ListenerWrapper {
    public final AdEventListener listener;

    public ListenerWrapper(AdEventListener listener) {
        this.listener = listener;
    }
}
