/*
 * Reads two keys from the private "ToonAppPrefrence" preferences file, which
 * GeneralUtils.setLanguage also writes, and returns defaults when a key is absent.
 */
package datarecovery.util;

import android.content.Context;

public final class AppPrefs {
    public static boolean isFirstInstall(Context context) {
        // Defaults to true, so an install with no stored flag reports itself as the first.
        return context.getSharedPreferences("ToonAppPrefrence", Context.MODE_PRIVATE).getBoolean("isInstall_First", true);
    }

    public static String getLanguage(Context context) {
        // An unset language comes back as the literal text "null", which
        // GeneralUtils.isNullOrEmpty treats as empty.
        return context.getSharedPreferences("ToonAppPrefrence", Context.MODE_PRIVATE).getString("My_Lang", "null");
    }
}
