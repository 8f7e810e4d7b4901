package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat under its shrunk name: b is getColor. */
public class a_2 {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
