package l5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b5.e_2;
import b5.k_2;

/**
 * Stand-in for a Mobile Ads app-open ad (AppOpenAd under its shrunk name): a non-empty unit loads a
 * plain ad on the main thread, an empty one fails; a show reports shown, then dismissed.
 */
public class a_2 {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final String unit;
    androidx.activity.result.c_2 contentCallback;

    public a_2(String unit) {
        this.unit = unit;
    }

    public static void b(Context context, String unit, e_2 request, b_2 callback) {
        MAIN.post(() -> {
            if (unit == null || unit.isEmpty()) {
                callback.c(new k_2("no ad unit"));
            } else {
                callback.e(new a_2(unit));
            }
        });
    }

    public void c(androidx.activity.result.c_2 callback) {
        contentCallback = callback;
    }

    public void e(Activity activity) {
        MAIN.post(() -> {
            if (contentCallback != null) {
                contentCallback.f();
                contentCallback.b();
            }
        });
    }
}
