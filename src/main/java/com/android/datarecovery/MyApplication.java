/*
 * Runs once at process start. It turns Crashlytics data collection on by writing directly into the
 * DataCollectionArbiter and starts the mobile ads SDK with a listener that ignores the result. It
 * then creates the shared AppOpenManager and initializes OneSignal. The static instance,
 * appOpenManager and mainHandler are set here and read through the class elsewhere.
 */
package com.android.datarecovery;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.RemoteException;

import com.android.adshelper.ad.open.AppOpenManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.onesignal.OneSignal;

import i5.j2_2;
import i5.k2_2;
import i5.m2_2;
import i5.n2_2;
import i5.p_2;

import java.util.Objects;

import l6.a80;
import l6.hq;
import l6.i80;
import l6.rr;
import l6.wz;

public class MyApplication extends Application {
    /**
     * Set in onCreate; getInstance builds a new object only if it is read before that.
     */
    public static MyApplication instance;
    public static AppOpenManager appOpenManager;
    /**
     * Created in onCreate, which runs on the main thread, so the no-argument Handler binds to the
     * main looper.
     */
    public static Handler mainHandler;
    /** The extension of the files chosen for the last restore. */
    public String mFileExtension;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // Enable Crashlytics data collection and persist the setting.
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        CrashlyticsCore core = crashlytics.core;
        // Fixed to TRUE, so every collectionEnabled null check below takes its non-null branch and
        // the manifest value is never read.
        Boolean collectionEnabled = Boolean.TRUE;
        DataCollectionArbiter arbiter = core.dataCollectionArbiter;
        synchronized (arbiter) {
            if (collectionEnabled != null) {
                arbiter.setInManifest = false;
            }
            Boolean resolvedValue;
            if (collectionEnabled != null) {
                resolvedValue = collectionEnabled;
            } else {
                FirebaseApp app = arbiter.firebaseApp;
                app.checkNotDeleted();
                resolvedValue = arbiter.getDataCollectionValueFromManifest(app.applicationContext);
            }
            // The in-memory value becomes TRUE, and the same choice is written to the arbiter's
            // SharedPreferences so it survives restarts.
            arbiter.crashlyticsDataCollectionEnabled = resolvedValue;
            SharedPreferences.Editor editor = arbiter.sharedPreferences.edit();
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.apply();
            // Keeps the completion task in step with the result. If automatic collection is
            // enabled and the task is unresolved, the task is completed once and marked resolved.
            // If collection is disabled and the task is resolved, a fresh unresolved task replaces
            // it.
            synchronized (arbiter.taskLock) {
                if (arbiter.isAutomaticDataCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        arbiter.dataCollectionEnabledTask.trySetResult(null);
                        arbiter.taskResolved = true;
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.dataCollectionEnabledTask = new TaskCompletionSource<>();
                    arbiter.taskResolved = false;
                }
            }
        }

        // Initialize the mobile ads SDK.
        InitCallbackNoOp listener = new InitCallbackNoOp();
        n2_2 initializer = n2_2.b();
        boolean startInitialization = false;
        // Only the call that finds both flags clear sets startInitialization; the listener is
        // queued in that branch and in the first one.
        synchronized (initializer.a) {
            if (initializer.c) {
                initializer.b.add(listener);
            } else if (!initializer.d) {
                initializer.c = true;
                initializer.b.add(listener);
                startInitialization = true;
            } else {
                initializer.a();
            }
        }
        // The setup below runs under a second lock; a RemoteException from the first calls is
        // logged and setup continues.
        if (startInitialization) {
            synchronized (initializer.e) {
                try {
                    initializer.e(this);
                    initializer.f.g3(new m2_2(initializer));
                    initializer.f.R2(new wz());
                } catch (RemoteException e) {
                    i80.h("MobileAdsSettingManager initialization failed", e);
                }
                hq.c(this);
                // The rest of the setup runs on one of two executors, chosen by paired
                // configuration checks, or on the calling thread, as the log messages state.
                if ((Boolean) rr.a.e() && (Boolean) p_2.d.c.a(hq.Y7)) {
                    i80.b("Initializing on bg thread");
                    a80.a.execute(new j2_2(initializer, this, listener));
                } else if ((Boolean) rr.b.e() && (Boolean) p_2.d.c.a(hq.Y7)) {
                    a80.b.execute(new k2_2(initializer, this, listener));
                } else {
                    i80.b("Initializing on calling thread");
                    initializer.d(this);
                }
            }
        }

        // Creates the AppOpenManager once the ads setup has been started.
        initAppOpenManager();

        // OneSignal setup and the creation of mainHandler both depend on an application context
        // being available.
        if (getApplicationContext() != null) {
            OneSignal.logCatLevel = 7;
            OneSignal.visualLogLevel = 1;
            OneSignal.initWithContext(MyApplication.this);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
            mainHandler = new Handler();
        }
    }

    public static MyApplication getInstance() {
        // Normally returns the object stored by onCreate; a call made before that constructs and
        // stores a new MyApplication.
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    public final void initAppOpenManager() {
        // The null check keeps a single AppOpenManager per process even if this is called again.
        if (appOpenManager == null) {
            appOpenManager = new AppOpenManager(this);
        }
    }
}
