package app.constraints;

import app.ads.bootstrap.ConstraintTracker;

import model.WorkSpec;

/** Stand-in for WorkManager's constraint controller base (relocated by the shrinker into this package). */
public abstract class ConstraintController {
    public ConstraintController(ConstraintTracker tracker) {
    }

    public abstract boolean isSatisfiedBy(WorkSpec workSpec);

    public abstract boolean matchesNetworkState(Object state);
}
