package t1;

import android.content.Context;

/** Stand-in for WorkManager's network-state tracker (shrunk name). */
public class e_2 extends app.ads.bootstrap.ConstraintTracker {
    public e_2(Context context, y1.a_2 executor) {
        super(context, executor);
    }
}
