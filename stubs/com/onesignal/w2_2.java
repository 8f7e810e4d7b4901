package com.onesignal;

import org.json.JSONObject;

/** Stand-in for one of OneSignal's state objects (shrunk name): a is its JSON form. */
public class w2_2 {
    final JSONObject state;

    public w2_2(JSONObject state) {
        this.state = state;
    }

    public JSONObject a() {
        return state;
    }
}
