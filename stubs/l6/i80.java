package l6;

import android.util.Log;

/** Stand-in for the Mobile Ads logger (shrunk name). */
public class i80 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
