package openad;

import android.app.Activity;
import android.content.Context;

import b5.e_2;

import errors.LoadError;

/** Stand-in for the Mobile Ads app-open ad under the name AppOpenManager uses (same as l5.a_2). */
public class OpenAd extends l5.a_2 {
    public OpenAd(String unit) {
        super(unit);
    }

    public static void load(Context context, String unit, e_2 request, LoadCallback callback) {
        b(context, unit, request, new l5.b_2() {
            @Override
            public void e(Object ad) {
                callback.onLoaded(new OpenAd(unit));
            }

            @Override
            public void c(b5.k_2 error) {
                callback.onFailedToLoad(new LoadError(error.message));
            }
        });
    }

    public void show(Activity activity) {
        e(activity);
    }

    public void setContentCallback(androidx.activity.result.c_2 callback) {
        c(callback);
    }

    public abstract static class LoadCallback {
        public abstract void onLoaded(Object ad);

        public abstract void onFailedToLoad(LoadError error);
    }
}
