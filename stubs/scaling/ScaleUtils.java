package scaling;

import android.content.res.Resources;

/** Stand-in for a shrunk library type merged into LoaderUtils (display scale helper): only what LoaderUtils uses. */
public class ScaleUtils {
    public static float scale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
