package com.android.datarecovery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.adshelper.ad.open.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The app-open ad: loaded when the app comes up, shown when it comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void adShowsOnReturnToTheForeground() throws Exception {
        TestSupport.startProcess();
        TestSupport.allFilesAccess(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        AppOpenManager manager = MyApplication.appOpenManager;
        assertNotNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isAdDisplayed);

        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart();
        assertTrue(AppOpenManager.isAdDisplayed);
        assertTrue(AppOpenManager.isAdShowing);

        main.resume();
        TestSupport.idle();
        // shown, then dismissed: the next one is loaded for the next return
        assertFalse(AppOpenManager.isAdShowing);
        assertFalse(AppOpenManager.isAdDisplayed);
        assertNotNull(manager.appOpenAd);

        // a hand-off to another app skips the next return once
        AppOpenManager.isSkipNextStart = true;
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart();
        assertFalse(AppOpenManager.isAdDisplayed);
        assertFalse(AppOpenManager.isSkipNextStart);
    }
}
