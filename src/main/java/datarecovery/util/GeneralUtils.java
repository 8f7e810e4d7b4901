/*
 * Holds app-wide static state, namely a shared progress dialog and the last click time, with
 * helpers that dismiss that dialog, debounce taps, show toasts and switch the UI locale.
 * setLanguage stores its choice under the same "My_Lang" key that AppPrefs.getLanguage reads back.
 */
package datarecovery.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.Toast;

import com.android.model.JFileNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class GeneralUtils {
    public static File baseDir;
    public static long lastClickTime;
    public static ArrayList<JFileNode> fileNodes = new ArrayList<>();
    public static AlertDialog progressDialog;

    /**
     * Clears the static reference after dismissing, so later calls do nothing until a new dialog
     * is assigned; exceptions from dismiss are printed and swallowed.
     */
    public static void dismissDialog() {
        Dialog dialog;
        try {
            dialog = progressDialog;
            if (dialog != null && dialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isNullOrEmpty(String str) {
        // Also treats the literal "null", in any case, as empty, matching the default that
        // AppPrefs.getLanguage returns.
        return str == null || str.isEmpty() || str.equalsIgnoreCase("null");
    }

    /**
     * Rejects taps within 500 ms of the last accepted one, and rejected taps leave lastClickTime
     * unchanged. With an accepted tap at 1000, a tap at 1300 is fast (300 < 500), while one at
     * 1600 is accepted and becomes the new reference.
     */
    public static boolean isFastClick() {
        boolean fast;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 500) {
            fast = true;
        } else {
            lastClickTime = currentTimeMillis;
            fast = false;
        }
        return fast;
    }

    public static void setLanguage(Context context, String str) {
        Locale locale = new Locale(str);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Applies the locale to this context's resources at once; commit then writes the key
        // synchronously before returning.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        SharedPreferences.Editor edit = context.getSharedPreferences("ToonAppPrefrence", Context.MODE_PRIVATE).edit();
        edit.putString("My_Lang", str);
        edit.commit();
    }

    public static void showToast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
