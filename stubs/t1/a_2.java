package t1;

import android.content.Context;

/** Stand-in for WorkManager's battery-charging tracker (shrunk name). */
public class a_2 extends app.ads.bootstrap.ConstraintTracker {
    public a_2(Context context, y1.a_2 executor) {
        super(context, executor);
    }
}
