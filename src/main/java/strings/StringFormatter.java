package strings;

import com.android.datarecovery.MyApplication;

/** Formats an app string with one value. */
public final class StringFormatter {
    public static String format(int resId, Object value) {
        return MyApplication.getInstance().getString(resId, value);
    }
}
