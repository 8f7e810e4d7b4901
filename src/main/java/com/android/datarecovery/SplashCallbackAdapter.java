/*
 * Wraps a SplashCallback so it can be handed wherever a SplashAdListener is expected.
 */
package com.android.datarecovery;

import ads.splash.SplashAdListener;

public final class SplashCallbackAdapter implements SplashAdListener {
    public final SplashCallback callback;

    public SplashCallbackAdapter(SplashCallback callback) {
        this.callback = callback;
    }

}
