/*
 * Holds the SplashActivity so the ad loader's callback, passed in initData, can reach that
 * activity.
 */
package com.android.datarecovery;

import ads.splash.SplashAdLoader;

public final class SplashCallback implements SplashAdLoader.AdCallback {

    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivatiy) {
        this.activity = splashActivatiy;
    }

}
