package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Crashlytics' data-collection arbiter: keeps the collection switch in its own
 * preferences and completes its task while collection is on.
 */
public class DataCollectionArbiter {
    public SharedPreferences sharedPreferences;
    public FirebaseApp firebaseApp;
    public final Object taskLock = new Object();
    public TaskCompletionSource<Void> dataCollectionEnabledTask = new TaskCompletionSource<>();
    public boolean taskResolved;
    public boolean setInManifest;
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(FirebaseApp app) {
        this.firebaseApp = app;
        this.sharedPreferences = app.applicationContext.getSharedPreferences("com.google.firebase.crashlytics",
                Context.MODE_PRIVATE);
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            crashlyticsDataCollectionEnabled =
                    sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
    }

    /** The value the app's manifest gives; none is given here. */
    public Boolean getDataCollectionValueFromManifest(Context context) {
        return null;
    }

    public synchronized boolean isAutomaticDataCollectionEnabled() {
        return crashlyticsDataCollectionEnabled == null || crashlyticsDataCollectionEnabled;
    }
}
