package com.android.adshelper.ad.open;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

/**
 * Forwards only ON_START to AppOpenManager.onStart. Events with onAny set are ignored.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(Lifecycle.Event type, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (type == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    // Skip if onStart was already delivered for this dispatch.
                    Map calledMethods = (Map) logger.q;
                    Integer previous = (Integer) calledMethods.get("onStart");
                    // Bit 1 of the per-method mask marks onStart as called, and an absent entry
                    // counts as 0. Without a logger, onStart always runs.
                    int mask = previous != null ? previous : 0;
                    boolean wasCalled = (mask & 1) != 0;
                    calledMethods.put("onStart", mask | 1);
                    if (wasCalled) {
                        return;
                    }
                }
                this.manager.onStart();
            }
        }
    }
}
