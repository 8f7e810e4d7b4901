package i5;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Mobile Ads background initialiser task (shrunk name). */
public class j2_2 implements Runnable {
    final n2_2 manager;
    final Context context;

    public j2_2(n2_2 manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
