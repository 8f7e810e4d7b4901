package i5;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Mobile Ads second-executor initialiser task (shrunk name). */
public class k2_2 extends j2_2 {
    public k2_2(n2_2 manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
