/*
 * Walks through the first-run screens one at a time. Each screen is built on its own, and only the
 * intent it starts is checked, because Robolectric does not launch the next activity. Also covers
 * the storage permission screen and the policy link.
 */
package com.android.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import com.aaa.media.recovery.androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Locale;

import datarecovery.util.AppPrefs;

/** First run: privacy policy, language, the three intro pages, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Returns the class name of the screen the activity started last; each call takes that intent
     * off the queue, so a later call sees the next one.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void privacyLanguageIntroThenMain() throws Exception {
        TestSupport.startProcess();
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Continue stays disabled until the policy box is checked.
        assertFalse(privacy.findViewById(R.id.btn_continue).isEnabled());
        ((CheckBox) privacy.findViewById(R.id.chbPolicy)).setChecked(true);
        privacy.findViewById(R.id.btn_continue).performClick();
        assertEquals(LanguageActivity.class.getName(), next(privacy));
        assertTrue(privacy.isFinishing());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.findViewById(R.id.mCard_Spanish).performClick();
        // Tapping a language applies its locale at once; Done then saves it, clears the
        // first-install flag and starts the intro.
        assertEquals("es", Locale.getDefault().getLanguage());
        language.findViewById(R.id.mIv_Done).performClick();
        assertEquals("es", AppPrefs.getLanguage(language));
        assertFalse(AppPrefs.isFirstInstall(language));
        assertEquals(IntroduceActivity.class.getName(), next(language));

        IntroduceActivity intro = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        TextView title = intro.findViewById(R.id.mTxtTitle);
        // Pages 2 and 3 each follow one Next tap, and the title is compared with that page's
        // string.
        for (int page = 2; page <= 3; page++) {
            intro.findViewById(R.id.mBtn_Next).performClick();
            assertEquals(intro.getString(page == 2 ? R.string.introduce_title2 : R.string.introduce_title3), title.getText().toString());
        }
        // the last tap shows the full-screen ad; when it is gone the main screen follows
        intro.findViewById(R.id.mBtn_Next).performClick();
        // Running the looper lets the ad's dismissal happen, so the main screen is started.
        TestSupport.idle();
        assertEquals(MainActivity.class.getName(), next(intro));
    }

    @Test
    public void permissionScreenAsksForStorageThenGoesOn() {
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.findViewById(R.id.btn_continue).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(permission).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(permission).grantPermissions(asked.requestedPermissions);
        // The result is delivered by hand, with one grant code per requested permission; 0 is
        // PERMISSION_GRANTED.
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        assertEquals(MainActivity.class.getName(), next(permission));
    }

    @Test
    public void policyLinkOpensThePolicy() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Registering a handler for the view intent lets the link tap resolve to another app.
        TestSupport.handledByAnotherApp(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
        privacy.findViewById(R.id.mTvPolicy).performClick();
        // The started intent carries the policy address as its data.
        assertEquals("https://policy.example/privacy", shadowOf(privacy).getNextStartedActivity().getDataString());
    }
}
