package compat;

import android.content.Context;

/** androidx.core's ContextCompat.getColor under another name (same as d0.a_2.b). */
public class ContextColorHelper {
    public static int getColor(Context context, int id) {
        return d0.a_2.b(context, id);
    }
}
