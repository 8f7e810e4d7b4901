package n1;

import android.content.Context;

/** Stand-in for WorkManager's implementation under its shrunk name: one instance per process. */
public class j extends m1.o {
    public static final Object l = new Object();
    public static j j;
    public static j k;
    public final Context context;
    public final androidx.work.a_2 configuration;

    j(Context context, androidx.work.a_2 configuration) {
        this.context = context.getApplicationContext();
        this.configuration = configuration;
    }

    /** Initialises WorkManager once. */
    public static void f(Context context, androidx.work.a_2 configuration) {
        // A second call is silently ignored in this stub, unlike WorkManager, which throws when
        // already initialised.
        synchronized (l) {
            if (j == null) {
                j = new j(context, configuration);
                k = j;
            }
        }
    }

    public static j e(Context context) {
        synchronized (l) {
            j instance = j != null ? j : k;
            if (instance == null) {
                throw new IllegalStateException("WorkManager is not initialized properly.");
            }
            return instance;
        }
    }
}
