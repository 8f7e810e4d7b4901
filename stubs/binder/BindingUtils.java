package binder;

import android.view.View;

import butterknife.internal.Utils;

/** ButterKnife's view lookups (butterknife.internal.Utils) under another name: a thin class that hands on. */
public class BindingUtils {
    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }
}
