package i5;

import android.content.Context;

/** Stand-in for the Mobile Ads second-executor initialiser task (shrunk name). */
public class k2_2 extends j2_2 {
    public k2_2(n2_2 manager, Context context, g5.b_2 listener) {
        super(manager, context, listener);
    }
}
