package com.onesignal;

import android.app.Activity;

import org.json.JSONArray;

/**
 * Stand-in for OneSignal's entry points i3_2 calls (shrunk names): H takes opened notification
 * payloads, p() is the in-app message controller whose h shows a preview. Both keep what they get.
 */
public class k3_2 {
    public static JSONArray openedPayloads;
    static final Messages messages = new Messages();

    public static void H(Activity activity, JSONArray payloads) {
        openedPayloads = payloads;
    }

    public static Messages p() {
        return messages;
    }

    public static class Messages {
        public String previewId;

        public void h(String previewId) {
            this.previewId = previewId;
        }
    }
}
