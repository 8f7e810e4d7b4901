package i5;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the binder that wraps an ad listener (shrunk name). */
public class o3_2 {
    public final AdListener listener;

    public o3_2(AdListener listener) {
        this.listener = listener;
    }
}
