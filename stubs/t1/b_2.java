package t1;

import android.content.Context;

/** Stand-in for WorkManager's battery-not-low tracker (shrunk name). */
public class b_2 extends app.ads.bootstrap.ConstraintTracker {
    public b_2(Context context, y1.a_2 executor) {
        super(context, executor);
    }
}
