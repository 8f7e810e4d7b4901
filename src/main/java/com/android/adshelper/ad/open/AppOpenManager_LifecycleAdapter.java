/*
 * Forwards process lifecycle events to AppOpenManager. Only a non-onAny ON_START reaches
 * manager.onStart, and only if any supplied MethodCallsLogger approves the call first; every other
 * event is ignored.
 */
package com.android.adshelper.ad.open;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The instance every approved ON_START is forwarded to.
     */
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event type, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (type == Lifecycle.Event.ON_START) {
                // Skip if onStart was already delivered for this dispatch. Without a logger,
                // onStart always runs.
                if (hasLogger && !logger.approveCall("onStart", 1)) {
                    return;
                }
                this.manager.onStart();
            }
        }
    }
}
