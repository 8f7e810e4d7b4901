/*
 * Grants all-files access so the main screen reports the permission as granted. Then taps each
 * scan card, the settings icon and the recovered card, and checks which screen each one starts and
 * what it passes.
 */
package com.android.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.aaa.media.recovery.androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen: each of its seven views opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachViewOpensItsScreen() {
        TestSupport.allFilesAccess(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(true, MainActivity.permissionGranted);
        int[] cards = {R.id.mCVScanPhotos, R.id.mCVScanVideos, R.id.mCVScanMusic, R.id.mCVScanAPK, R.id.mCVScanDocs};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            TestSupport.idle();
            Intent scan = shadowOf(main).getNextStartedActivity();
            assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
            // The cards are listed in scan-type order, so the i-th card passes scanFor i + 1:
            // photos 1, videos 2, music 3, APK 4, documents 5.
            assertEquals(i + 1, scan.getIntExtra("scanFor", 0));
        }
        main.mIv_Setting.performClick();
        // Running the looper lets the posted action start Settings.
        TestSupport.idle();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.mCVViewRecovered).performClick();
        // The recovered card starts the intermediate screen straight away, with no idle needed.
        assertEquals(MiddleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
