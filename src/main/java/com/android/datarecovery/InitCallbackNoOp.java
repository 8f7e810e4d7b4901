/*
 * Implements the ads SDK initialization listener and ignores the result. MyApplication passes it
 * in when it starts the SDK.
 */
package com.android.datarecovery;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCallbackNoOp implements OnInitializationCompleteListener {
    // The initialization result is not used.
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
