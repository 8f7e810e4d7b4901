package com.android.custads;

import android.content.Context;
import android.content.SharedPreferences;

import reflect.TypeCapture;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import json.JsonMapper;
import json.JsonWriteException;

/**
 * Wraps the SharedPreferences file named after the package, opened with mode 0. Every setter
 * commits synchronously on the calling thread.
 */
public class PrefManager {

    public static final String PREF_IS_SUBSCRIBED = "isSubscribed",
            PREF_SUBSCRIBED_YEARLY = "subscribedYearly",
            KEY_POPUP_AD_SEEN_CNT = "popupAdSeenCount",
            KEY_LAST_SEEN_POPUP_AD_DATA = "lastSeenAppData";
    public static String KEY_IS_APP_FIRST_LAUNCH_DONE = "isAppFirstLaunchDone";
    public static String KEY_CLICKED_APPS_FROM_STORE = "clickedAppsFromStore";
    private Context context;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;


    public void saveClickedApp(String appPkg) {
        ArrayList<String> clickedAppsHistory = getClickedAppsHistory();
        // A package already in the history is not added twice. The whole list is rewritten as JSON
        // on every call.
        if (clickedAppsHistory != null && !clickedAppsHistory.contains(appPkg)) {
            clickedAppsHistory.add(appPkg);
        }
        JsonMapper gson = new JsonMapper();
        String clickedAppsJsonString;
        StringWriter writer = new StringWriter();
        try {
            if (clickedAppsHistory == null) {
                gson.writeNull(gson.newWriter(writer));
            } else {
                gson.write(clickedAppsHistory, clickedAppsHistory.getClass(), gson.newWriter(writer));
            }
        } catch (IOException e) {
            // An I/O failure while writing JSON is rethrown as the unchecked JsonWriteException.
            throw new JsonWriteException(e);
        }
        clickedAppsJsonString = writer.toString();
        editor.putString(KEY_CLICKED_APPS_FROM_STORE, clickedAppsJsonString);
        editor.commit();
    }


    public PrefManager(Context context) {
        this.context = context;
        if (this.pref == null) {
            this.pref = context.getSharedPreferences(context.getPackageName(), 0);
        }
        editor = pref.edit();
    }

    public int getInt(String key) {
        // The default of -1 tells a missing key apart from a stored 0. getIntZero uses 0 instead.
        return this.pref.getInt(key, -1);
    }

    public boolean getBoolean(String key) {
        return this.pref.getBoolean(key, false);
    }

    public ArrayList<String> getClickedAppsHistory() {
        JsonMapper gson = new JsonMapper();
        ArrayList<String> clickedAppsRecord = new ArrayList<String>();
        String json = pref.getString(KEY_CLICKED_APPS_FROM_STORE, "");
        // The anonymous TypeCapture subclass carries the generic type, so the parse yields
        // ArrayList<String>.
        Type type = new TypeCapture<ArrayList<String>>() {
        }.getType();
        clickedAppsRecord = (ArrayList<String>) gson.fromJson(json, type);
        // A null parse result becomes an empty list, so callers never get null.
        return clickedAppsRecord == null ? new ArrayList<String>() : clickedAppsRecord;
    }

    public int getIntZero(String key) {
        return this.pref.getInt(key, 0);
    }

    public String getString(String key) {
        // Missing string keys read as "".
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
