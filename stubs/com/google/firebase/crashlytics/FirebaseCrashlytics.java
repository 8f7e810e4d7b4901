package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

/** Stand-in for Crashlytics' entry object. */
public class FirebaseCrashlytics {
    public final CrashlyticsCore core;

    /**
     * This stub builds its core and arbiter from the app alone, while real Crashlytics is handed a
     * ready core.
     */
    public FirebaseCrashlytics(FirebaseApp app) {
        this.core = new CrashlyticsCore(new DataCollectionArbiter(app));
    }
}
