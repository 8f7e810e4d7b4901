package model;

import work.NetworkType;

/** Stand-in for WorkManager's work spec: what the constraint controllers read. */
public class WorkSpec {
    public final Constraints constraints = new Constraints();

    public static class Constraints {
        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    }
}
