package l6;

import android.content.Context;

/** Stand-in for the Mobile Ads flag registry (shrunk name). */
public class hq {
    public static final rr.Flag Y7 = new rr.Flag(Boolean.FALSE);
    public static Context context;

    public static void c(Context context) {
        hq.context = context;
    }
}
