/*
 * Exercises SettingsActivity: its language row hands off to LanguageActivity, whose choice
 * AppPrefs saves and Settings shows when it comes back, and its share, feedback, privacy and rate
 * rows each start an intent for another app. Robolectric only records started activities, so the
 * test builds LanguageActivity itself and reads each outgoing intent from the shadow's queue.
 * Share and feedback are read from the wrapping intent's EXTRA_INTENT.
 */
package com.android.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.aaa.media.recovery.androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import datarecovery.util.AppPrefs;

/** Settings: the language chosen from it, and the links it hands to other apps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void languageChosenFromSettingsIsSavedAndShown() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        TextView label = settings.findViewById(R.id.mTxt_Language);
        // Before any language is saved, the label shows English.
        assertEquals("English", label.getText().toString());
        settings.findViewById(R.id.mCv_Language).performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The first-install flag is cleared before LanguageActivity is built, so that screen
        // starts with it false; commit writes it at once.
        settings.getSharedPreferences("ToonAppPrefrence", 0).edit().putBoolean("isInstall_First", false).commit();
        // Settings is paused and stopped as if covered by the language screen, so that the later
        // restart, start and resume run the path that refreshes the label.
        controller.pause().stop();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.findViewById(R.id.mCard_Hindi).performClick();
        language.findViewById(R.id.mIv_Done).performClick();
        assertTrue(language.isFinishing());
        // Choosing Hindi and tapping Done finishes the screen and stores the code "hi".
        assertEquals("hi", AppPrefs.getLanguage(language));
        // Done with no language tapped keeps the saved one
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        again.findViewById(R.id.mIv_Done).performClick();
        assertEquals("hi", AppPrefs.getLanguage(again));

        // The label is checked on the same TextView object, so it is updated when the screen
        // returns, without rebuilding the activity.
        controller.restart().start().resume();
        assertEquals(settings.getString(R.string.Hindi), label.getText().toString());
    }

    @Test
    public void linksGoToOtherApps() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.mCv_Share).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries a store details link for the app's own package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.aaa.media.recovery.androidapp"));

        settings.findViewById(R.id.mCv_Feedback).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // message/rfc822 is the MIME type of an email message, so the chooser offers mail apps.
        assertEquals("message/rfc822", mail.getType());

        Intent policy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"));
        // A handler is registered before the tap, as it is for Rate below.
        TestSupport.handledByAnotherApp(policy);
        settings.findViewById(R.id.mCv_Privacy).performClick();
        assertEquals(policy.getData(), shadowOf(settings).getNextStartedActivity().getData());

        // no store app: Rate does nothing and the screen stays
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.mCv_RateUs).performClick();
        assertFalse(settings.isFinishing());
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.aaa.media.recovery.androidapp"));
        TestSupport.handledByAnotherApp(store);
        settings.findViewById(R.id.mCv_RateUs).performClick();
        // Once a store handler exists, Rate starts the store intent and also finishes the settings
        // screen.
        assertEquals(store.getData(), shadowOf(settings).getNextStartedActivity().getData());
        assertTrue(settings.isFinishing());
    }
}
