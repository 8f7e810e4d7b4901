/*
 * Opens the app's package-named preferences file for each instance and keeps one editor on it;
 * callers write through editor and must commit or apply it themselves.
 */
package datarecovery.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHolder {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public PrefsHolder(Context context) {
        if (this.prefs == null) {
            // The file is named after the package.
            this.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
        this.editor = this.prefs.edit();
    }
}
