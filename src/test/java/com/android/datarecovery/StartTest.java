/*
 * Checks start-up: MyApplication's static setup, the launcher activity the manifest names, and
 * SplashActivity's choice of next screen. That choice depends on saved preferences, the all-files
 * access app-op and AdsManager.adsEnabled. Each test sets these before building the activity, then
 * runs the main looper and reads the next started intent from the shadow. adsEnabled is static, so
 * the test that clears it restores it in finally, keeping later tests unaffected.
 */
package com.android.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import com.android.adshelper.ad.open.AppOpenManager;

import sdk.bootstrap.AdsManager;

/** The start job: the application, then the splash screen's way on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartsEverything() {
        // The instance is Robolectric's application object itself, so the application's onCreate
        // has run.
        assertTrue(MyApplication.getInstance() == RuntimeEnvironment.getApplication());
        assertNotNull(MyApplication.appOpenManager);
        assertNotNull(MyApplication.mainHandler);
        assertTrue(i5.n2_2.b().a());
        assertEquals("YOUR_ONESIGNAL_APP_ID", com.onesignal.OneSignal.appId);
    }

    /** Starts what the manifest's launcher entry names, as the launcher does, and reports the screen reached. */
    @Test
    public void launcherOnFirstInstallReachesPrivacyPolicy() throws Exception {
        TestSupport.allFilesAccess(true);
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the main launcher entry, so the test follows the
        // manifest instead of naming an activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        TestSupport.idle();
        String reached = shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
        System.out.println("Launched " + launcher.getClass().getSimpleName() + ", reached " + reached);
        // No preferences are written here, so this is a first install, and it leads to
        // PrivacyPolicyActivity.
        assertEquals(PrivacyPolicyActivity.class.getName(), reached);
    }

    @Test
    public void laterStartGoesToMainAfterAllFilesAccess() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("ToonAppPrefrence", 0).edit().putBoolean("isInstall_First", false)
                .putString("My_Lang", "fr").commit();
        TestSupport.allFilesAccess(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idle();
        // The stored "fr" becomes the default locale while the splash starts.
        assertEquals("fr", Locale.getDefault().getLanguage());
        // Access is requested for a result, through the settings action for the app's own package.
        Intent ask = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.getAction());
        assertEquals("package:com.aaa.media.recovery.androidapp", ask.getDataString());
        // This clears the plain queue of started activities, so the null check below sees only
        // what the result causes.
        shadowOf(splash).getNextStartedActivity();

        // refused: a hint, and the splash stays
        shadowOf(splash).receiveResult(ask, 0, null);
        assertEquals("Allow permission for storage access!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        TestSupport.allFilesAccess(true);
        shadowOf(splash).receiveResult(ask, 0, null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAdsTheSplashWaitsTwoSeconds() {
        TestSupport.allFilesAccess(true);
        AdsManager.adsEnabled = false;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            // There is no start at 1900 ms but there is one by 2100 ms, so the delay falls between
            // those times.
            main.idleFor(Duration.ofMillis(1900));
            assertNull(shadowOf(splash).getNextStartedActivity());
            main.idleFor(Duration.ofMillis(200));
            assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            // With ads off, no app-open ad is shown on the way.
            assertFalse(AppOpenManager.isAdShowing);
        } finally {
            AdsManager.adsEnabled = true;
        }
    }
}
