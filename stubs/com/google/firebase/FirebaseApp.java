package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's app object: one default app on the process's application context, with
 * a registry of its components. No network.
 */
public class FirebaseApp {
    private static FirebaseApp instance;
    public final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    FirebaseApp(Context context) {
        this.applicationContext = context;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(android.app.ActivityThread.currentApplication());
            instance.components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics(instance));
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        checkNotDeleted();
        return type.cast(components.get(type));
    }

    /** Checks that the app was not deleted; this stand-in is never deleted. */
    public void checkNotDeleted() {
    }
}
