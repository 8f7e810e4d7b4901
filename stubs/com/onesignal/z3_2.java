package com.onesignal;

import android.util.Log;

/** Stand-in for OneSignal's logger (shrunk name): a is its default level. */
public class z3_2 {
    public static final int a = 6;

    public static void h(int level, String message, int code) {
        Log.println(Math.max(Log.VERBOSE, Math.min(level, Log.ASSERT)), "OneSignal", message + " " + code);
    }
}
