/*
 * Shows a full-screen app-open ad when the process comes to the foreground, and preloads one when
 * none is ready. The constructor registers this object for per-activity callbacks and for process
 * lifecycle events. The activity callbacks keep currentActivity pointing at the activity most
 * recently started or resumed, and the process ON_START event runs onStart. onStart either shows
 * the cached ad on that activity or calls loadAd, whose callback stores the ad and its load time
 * for isAdAvailable to check. The static flags isAdShowing, isAdDisplayed, isLoadingAd and
 * isSkipNextStart are shared by all instances and gate each step.
 */
package com.android.adshelper.ad.open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import sdk.bootstrap.AdsManager;

import callback.AppOpenContentCallback;

import com.android.datarecovery.MyApplication;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.splash.AdUtils;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static boolean isAdDisplayed = false;

    public final MyApplication application;
    public Activity currentActivity;

    public static boolean isLoadingAd = false;
    public long loadTime = 0;

    public static boolean isAdShowing = false, isSkipNextStart = false;


    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart run when the app as a whole enters the
        // foreground, not on every activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!AdUtils.isAdEnabled(application)) {
            return;
        }
        if (!isAdShowing) {
            // A fresh cached ad is shown only if no skip is pending and isAdDisplayed is false;
            // otherwise the else branch loads, and it too does nothing while isAdDisplayed is
            // true.
            if (!isSkipNextStart && !isAdDisplayed && isAdAvailable()) {
                AppOpenContentCallback fullScreenCallback = new AppOpenContentCallback(this);
                // The activity must still be alive and the process at least STARTED, so the ad is
                // never shown on a finishing or destroyed screen.
                if (currentActivity != null && !currentActivity.isFinishing() && !AdUtils.isActivityDestroyed(currentActivity)
                        && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (isAdShowing)
                        return;
                    // Both flags are set before show, so an ON_START arriving while the ad is up
                    // fails the outer isAdShowing check and neither shows nor loads.
                    isAdShowing = true;
                    isAdDisplayed = true;
                    appOpenAd.show(currentActivity);
                }
                appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            } else {
                if (!isAdDisplayed) {
                    // A pending skip is consumed here, so it suppresses one show while this start
                    // still preloads.
                    if (isSkipNextStart) {
                        isSkipNextStart = false;
                    }
                    loadAd();
                }
            }
        }
    }

    /**
     * At most one request is in flight, and none starts while a fresh ad is cached; both callback
     * outcomes clear isLoadingAd, so a failed load allows a retry on the next start.
     */
    public final void loadAd() {
        if (isLoadingAd || isAdAvailable())
            return;
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Epoch milliseconds, compared against the current time in isAdAvailable.
                AppOpenManager.this.loadTime = new Date().getTime();
                AppOpenManager.isLoadingAd = false;
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                AppOpenManager.isLoadingAd = false;
            }
        };

        String adUnitId = AdsManager.appOpenAdUnit;
        // A null or empty unit id returns before isLoadingAd is set, so no request starts and the
        // next start tries again.
        if (AdUtils.isNullOrEmpty(adUnitId) || isLoadingAd)
            return;
        isLoadingAd = true;
        AppOpenAd.load(this.application, adUnitId, AdUtils.createAdRequest(), loadCallback);
    }


    // A loaded ad is only used within four hours of loading.
    public final boolean isAdAvailable() {
        // 4 * 60 * 60 * 1000 = 14,400,000 ms, which fits in an int; an ad loaded at time t is
        // usable at t + 14,399,999 but not at t + 14,400,000.
        return appOpenAd != null
                && (new Date().getTime() - this.loadTime < (4 * 60 * 60 * 1000));
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that was not the current activity.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Resumed and started activities both become the target for the next show.
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
