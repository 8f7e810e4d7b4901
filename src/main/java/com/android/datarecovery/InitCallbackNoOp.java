package com.android.datarecovery;

import g5.b_2;

/**
 * Handed to the ads initializer in MyApplication.onCreate. Completion triggers no further work.
 */
public final class InitCallbackNoOp implements b_2 {
    // The initialization result is not used.
    @Override
    public final void a() {
    }
}
