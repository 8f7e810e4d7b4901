/*
 * Matches work specs that require an unmetered network and tests network states against that
 * requirement. matchesNetworkState returns true when the state fails it.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import app.ads.bootstrap.AdComponents;
import app.ads.bootstrap.ConstraintTracker;

import work.NetworkType;

import network.NetworkState;

import model.WorkSpec;

import tasks.TaskExecutor;

/**
 * Constraint controller for work specs that require an unmetered network.
 */
public final class UnmeteredConstraintController extends ConstraintController {

	public UnmeteredConstraintController(Context context, TaskExecutor taskExecutor) {
		super((ConstraintTracker) AdComponents.getInstance(context, taskExecutor).numericValue);
	}

	@Override
	public final boolean isSatisfiedBy(WorkSpec workSpec) {
		NetworkType networkType = workSpec.constraints.requiredNetworkType;
		// TEMPORARILY_UNMETERED counts as well, but only from API 30 (R); on older versions such
		// specs are not matched.
		return networkType == NetworkType.UNMETERED
				|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED);
	}

	@Override
	public final boolean matchesNetworkState(Object state) {
		NetworkState networkState = (NetworkState) state;
		// True for a disconnected or metered network; false only for a connected unmetered
		// network.
		return !networkState.isConnected || networkState.isMetered;
	}
}
