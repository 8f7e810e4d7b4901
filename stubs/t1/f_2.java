package t1;

import android.content.Context;

/** Stand-in for WorkManager's storage-not-low tracker (shrunk name). */
public class f_2 extends app.ads.bootstrap.ConstraintTracker {
    public f_2(Context context, y1.a_2 executor) {
        super(context, executor);
    }
}
