package adclient;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the binder that wraps an ad listener, under the name the code uses. */
public class ListenerWrapper {
    public final AdListener listener;

    public ListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
