/*
 * Reads and writes typed values in the app's preferences and keeps a JSON array of package strings
 * under KEY_CLICKED_APPS_FROM_STORE. The constructor opens the preferences and creates the one
 * Editor that every setter reuses. saveClickedApp reads the stored list through
 * getClickedAppsHistory, appends the package if it is new, serialises the list with Gson and
 * writes it back.
 */
package com.android.custads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Wraps the private SharedPreferences file named after the package. Every setter
 * commits synchronously on the calling thread.
 */
public class PrefManager {

    public static final String PREF_IS_SUBSCRIBED = "isSubscribed",
            PREF_SUBSCRIBED_YEARLY = "subscribedYearly",
            KEY_POPUP_AD_SEEN_CNT = "popupAdSeenCount",
            KEY_LAST_SEEN_POPUP_AD_DATA = "lastSeenAppData";
    /**
     * These keys are static but not final, so reassigning one changes the key used by every
     * instance.
     */
    public static String KEY_IS_APP_FIRST_LAUNCH_DONE = "isAppFirstLaunchDone";
    public static String KEY_CLICKED_APPS_FROM_STORE = "clickedAppsFromStore";
    private Context context;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;


    public void saveClickedApp(String appPkg) {
        ArrayList<String> clickedAppsHistory = getClickedAppsHistory();
        // Duplicates are skipped, so the stored list stays unique: ["a"] plus "a" stays ["a"],
        // while ["a"] plus "b" becomes ["a","b"].
        if (clickedAppsHistory != null && !clickedAppsHistory.contains(appPkg)) {
            clickedAppsHistory.add(appPkg);
        }
        Gson gson = new Gson();
        String clickedAppsJsonString;
        StringWriter writer = new StringWriter();
        try {
            if (clickedAppsHistory == null) {
                gson.newJsonWriter(writer).nullValue();
            } else {
                // Serialises the ArrayList as a JSON array such as ["a","b"], which
                // getClickedAppsHistory parses back.
                gson.toJson(clickedAppsHistory, clickedAppsHistory.getClass(), gson.newJsonWriter(writer));
            }
        } catch (IOException e) {
            // An I/O failure while writing JSON is rethrown as the unchecked JsonIOException.
            throw new JsonIOException(e);
        }
        clickedAppsJsonString = writer.toString();
        editor.putString(KEY_CLICKED_APPS_FROM_STORE, clickedAppsJsonString);
        editor.commit();
    }


    public PrefManager(Context context) {
        this.context = context;
        // pref has no initialiser, so this check always passes and the preferences are always
        // opened.
        if (this.pref == null) {
            this.pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
        editor = pref.edit();
    }

    public int getInt(String key) {
        // Returns -1 for an absent key, whereas getIntZero returns 0.
        return this.pref.getInt(key, -1);
    }

    public boolean getBoolean(String key) {
        return this.pref.getBoolean(key, false);
    }

    public ArrayList<String> getClickedAppsHistory() {
        Gson gson = new Gson();
        ArrayList<String> clickedAppsRecord = new ArrayList<String>();
        // An absent key yields an empty string, which Gson parses to null; the next return turns
        // that into an empty list, so callers never get null.
        String json = pref.getString(KEY_CLICKED_APPS_FROM_STORE, "");
        // The anonymous TypeToken subclass carries the generic type, so the parse yields
        // ArrayList<String>.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        clickedAppsRecord = gson.fromJson(json, type);
        return clickedAppsRecord == null ? new ArrayList<String>() : clickedAppsRecord;
    }

    public int getIntZero(String key) {
        return this.pref.getInt(key, 0);
    }

    public String getString(String key) {
        return this.pref.getString(key, "");
    }

    public void setBoolean(String key, boolean val) {
        editor.putBoolean(key, val);
        editor.commit();
    }

    public void setInt(String key, int seen_cnt) {
        editor.putInt(key, seen_cnt);
        editor.commit();
    }

    public void setString(String key, String app_url) {
        editor.putString(key, app_url);
        editor.commit();
    }

}
