/*
 * Matches work specs that require a METERED network and tests network states against that
 * requirement, returning true when the state fails it. Below API 26 only connectivity is checked,
 * and a warning is logged.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import app.ads.bootstrap.AdComponents;
import app.ads.bootstrap.ConstraintTracker;

import work.Logger;
import work.NetworkType;

import network.NetworkState;

import model.WorkSpec;

import tasks.TaskExecutor;

/**
 * Constraint controller for work specs that require a metered network.
 */
public final class MeteredConstraintController extends ConstraintController {
	/**
	 * Log tag for the pre-API-26 warning.
	 */
	public static final String TAG = Logger.createTag("NetworkMeteredCtrlr");

	public MeteredConstraintController(Context context, TaskExecutor taskExecutor) {
		super((ConstraintTracker) AdComponents.getInstance(context, taskExecutor).numericValue);
	}

	@Override
	public final boolean isSatisfiedBy(WorkSpec workSpec) {
		return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
	}

	@Override
	public final boolean matchesNetworkState(Object state) {
		NetworkState networkState = (NetworkState) state;
		// Before API 26 a connected unmetered network returns false, as if the requirement were
		// met.
		if (Build.VERSION.SDK_INT < 26) {
			Logger.get().warning(TAG, "Metered network constraint is not supported before API 26, " +
					"only checking for connected state.");
			return !networkState.isConnected;
		}
		// True for a disconnected network or a connected unmetered one; false only for a connected
		// metered network.
		return !networkState.isConnected || !networkState.isMetered;
	}
}
