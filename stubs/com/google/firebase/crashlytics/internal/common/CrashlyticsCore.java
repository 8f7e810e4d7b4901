package com.google.firebase.crashlytics.internal.common;

/** Stand-in for Crashlytics' core: holds its data-collection arbiter. */
public class CrashlyticsCore {
    public final DataCollectionArbiter dataCollectionArbiter;

    public CrashlyticsCore(DataCollectionArbiter arbiter) {
        this.dataCollectionArbiter = arbiter;
    }
}
