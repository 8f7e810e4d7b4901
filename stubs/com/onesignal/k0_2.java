package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for OneSignal's notification payload helper (shrunk name): b reads the "custom" object. */
public class k0_2 {
    public static JSONObject b(JSONObject payload) throws JSONException {
        return new JSONObject(payload.optString("custom"));
    }
}
