package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK: keeps the log levels, context and app id it is given.
 * No network.
 */
public class OneSignal {
    public static int logCatLevel;
    public static int visualLogLevel;
    public static Context appContext;
    public static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
