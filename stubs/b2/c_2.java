package b2;

import android.view.View;

import butterknife.internal.Utils;

/** ButterKnife's view lookups under their shrunk names: b finds a required view, a casts it. */
public class c_2 {
    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }
}
