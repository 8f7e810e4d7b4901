/*
 * Matches work specs that require a CONNECTED network and tests network states against that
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
 * Constraint controller for work specs that require a connected network.
 */
public final class ConnectedConstraintController extends ConstraintController {

	public ConnectedConstraintController(Context context, TaskExecutor taskExecutor) {
		super((ConstraintTracker) AdComponents.getInstance(context, taskExecutor).numericValue);
	}

	@Override
	public final boolean isSatisfiedBy(WorkSpec workSpec) {
		// Selects the specs this controller handles.
		return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
	}

	@Override
	public final boolean matchesNetworkState(Object state) {
		NetworkState networkState = (NetworkState) state;
		// From API 26 the network must also be validated, so a connected but unvalidated network
		// returns true.
		if (Build.VERSION.SDK_INT >= 26) {
			return !networkState.isConnected || !networkState.isValidated;
		}
		return !networkState.isConnected;
	}
}
