package app.ads.bootstrap;

import android.content.Context;

/** Stand-in for WorkManager's constraint tracker (relocated by the shrinker into this package). */
public class ConstraintTracker {
    public final Context context;
    public final y1.a_2 executor;

    public ConstraintTracker(Context context, y1.a_2 executor) {
        this.context = context;
        this.executor = executor;
    }
}
