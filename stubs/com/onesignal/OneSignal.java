package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK: keeps the log levels, context and app id it is given.
 * No network.
 */
public class OneSignal {
    public static int g;
    public static int f;
    public static Context appContext;
    public static String appId;

    public static void A(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void R(String id) {
        appId = id;
    }
}
