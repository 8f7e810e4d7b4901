/*
 * Matches work specs that require a NOT_ROAMING network and tests network states against that
 * requirement, returning true when the state fails it. Below API 24 only connectivity is checked,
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
 * Constraint controller for work specs that require a network that is not roaming.
 */
public final class NotRoamingConstraintController extends ConstraintController {
	/**
	 * Log tag for the pre-API-24 warning.
	 */
	public static final String TAG = Logger.createTag("NetworkNotRoamingCtrlr");

	public NotRoamingConstraintController(Context context, TaskExecutor taskExecutor) {
		super((ConstraintTracker) AdComponents.getInstance(context, taskExecutor).numericValue);
	}

	@Override
	public final boolean isSatisfiedBy(WorkSpec workSpec) {
		return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
	}

	@Override
	public final boolean matchesNetworkState(Object state) {
		NetworkState networkState = (NetworkState) state;
		// Before API 24 a connected roaming network returns false, as if the requirement were met.
		if (Build.VERSION.SDK_INT < 24) {
			Logger.get().warning(TAG, "Not-roaming network constraint is not supported before API 24, " +
					"only checking for connected state.");
			return !networkState.isConnected;
		}
		// True for a disconnected network or a connected roaming one; false only for a connected
		// network that is not roaming.
		return !networkState.isConnected || !networkState.isNotRoaming;
	}
}
