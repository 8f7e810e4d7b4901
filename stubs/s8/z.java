package s8;

import android.content.Context;
import android.content.SharedPreferences;

import a7.j;

import h8.d_2;

/**
 * Stand-in for Crashlytics' data-collection arbiter (shrunk names): keeps the collection switch in
 * its own preferences and completes its task while collection is on.
 */
public class z {
    public SharedPreferences a;
    public d_2 b;
    public final Object c = new Object();
    public j<Void> d = new j<>();
    public boolean e;
    public boolean f;
    public Boolean g;

    public z(d_2 app) {
        this.b = app;
        this.a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (a.contains("firebase_crashlytics_collection_enabled")) {
            g = a.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
    }

    /** The value the app's manifest gives; none is given here. */
    public Boolean a(Context context) {
        return null;
    }

    public synchronized boolean b() {
        return g == null || g;
    }
}
