/*
 * Stores typed values in the private "share_data" preferences file through the application
 * instance, so callers need no Context. RootChecker records the root mode and state here, and
 * getRootState reads the state back.
 */
package datarecovery.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.datarecovery.MyApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ShareDataPrefs {
    public static Object getRootState() {
        // Returns an empty string when no root state has been recorded yet.
        return MyApplication.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE).getString("root_state", "");
    }

    /**
     * Each supported boxed type goes to its matching typed setter and must be read back with that
     * same type. Any other type is stored via toString, and a null value throws a
     * NullPointerException.
     */
    public static void putValue(String str, Object obj) {
        SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (obj instanceof String) {
            edit.putString(str, (String) obj);
        } else if (obj instanceof Integer) {
            edit.putInt(str, ((Integer) obj).intValue());
        } else if (obj instanceof Boolean) {
            edit.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            edit.putFloat(str, ((Float) obj).floatValue());
        } else if (obj instanceof Long) {
            edit.putLong(str, ((Long) obj).longValue());
        } else {
            edit.putString(str, obj.toString());
        }
        // Saves through apply via the cached reflective method when present, returning without
        // waiting for the disk write; commit is the fallback when apply is missing or its
        // invocation throws.
        try {
            Method method = ApplyMethodHolder.applyMethod;
            if (method != null) {
                method.invoke(edit, new Object[0]);
                return;
            }
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
        }
        edit.commit();
    }

    /**
     * Resolves Editor.apply once, at class initialization, and caches it; null means no apply
     * method was found.
     */
    public static final class ApplyMethodHolder {
        public static final Method applyMethod;
        static {
            Method method;
            try {
                method = SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException e) {
                method = null;
            }
            applyMethod = method;
        }
    }
}
