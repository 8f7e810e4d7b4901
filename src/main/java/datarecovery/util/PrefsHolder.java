package datarecovery.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHolder {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public PrefsHolder(Context context) {
        if (this.prefs == null) {
            // Mode 0 is private. The file is named after the package.
            this.prefs = context.getSharedPreferences(context.getPackageName(), 0);
        }
        this.editor = this.prefs.edit();
    }
}
