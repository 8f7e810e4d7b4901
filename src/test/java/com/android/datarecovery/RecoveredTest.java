/*
 * Writes files into the recovery folder and opens the recovered screen. Checks that the tabs sort
 * files by kind, that a tap opens the viewer, and that a long press starts choosing for share and
 * delete. Also checks the message shown for an empty folder. Loading runs asynchronously, so open
 * waits for either the pager or a final message.
 */
package com.android.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.aaa.media.recovery.androidapp.R;
import com.android.fragment.RecoveredFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import datarecovery.util.RecoveryDir;

/** Recovered files: the recovery folder in tabs by kind, opened, shared and deleted from there. */
@RunWith(RobolectricTestRunner.class)
public class RecoveredTest {

    static RecoveredActivity open() throws Exception {
        RecoveredActivity recovered = Robolectric.buildActivity(RecoveredActivity.class).setup().get();
        // Loading ends with either a pager adapter or a message other than TxtMsg2; && binds
        // tighter than ||, so only the message test needs both parts.
        TestSupport.waitFor(() -> recovered.pagerAdapter != null || recovered.mTvMsg.getText().length() > 0
                && !recovered.mTvMsg.getText().toString().equals(recovered.getString(R.string.TxtMsg2)));
        if (recovered.pagerAdapter != null) {
            // Settling the pager makes its fragments exist before the tests read them.
            TestSupport.page(recovered.viewPager);
        }
        return recovered;
    }

    static RecoveredFragment tab(RecoveredActivity recovered, int index) {
        // Tabs are taken by index from the adapter's own list; the counts below place jpg and png
        // in 0, mp4 in 1, mp3 in 2, nothing in 3 and pdf in 4.
        return (RecoveredFragment) recovered.pagerAdapter.fragments.get(index);
    }

    @Test
    public void recreatedScreenGetsItsTabsBack() throws Exception {
        TestSupport.startProcess();
        TestSupport.file(RecoveryDir.getDirectory(), "a.jpg", TestSupport.JPEG, 1);
        ActivityController<RecoveredActivity> controller = Robolectric.buildActivity(RecoveredActivity.class).setup();
        TestSupport.waitFor(() -> controller.get().pagerAdapter != null);
        TestSupport.page(controller.get().viewPager);
        // Recreating rebuilds the activity; the fragments the manager restores must include the
        // photo tab, scanType 1.
        controller.recreate();
        List<Integer> types = new ArrayList<>();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            types.add(((RecoveredFragment) fragment).scanType);
        }
        assertTrue(types.contains(1));
    }

    @Test
    public void tabsListTheFolderByKindAndActOnChosenFiles() throws Exception {
        TestSupport.startProcess();
        File photo = TestSupport.file(RecoveryDir.getDirectory(), "a.jpg", TestSupport.JPEG, 1);
        File photo2 = TestSupport.file(RecoveryDir.getDirectory(), "b.png", TestSupport.JPEG, 0);
        TestSupport.file(RecoveryDir.getDirectory(), "c.mp4", new byte[]{1}, 0);
        TestSupport.file(RecoveryDir.getDirectory(), "d.mp3", new byte[]{1}, 0);
        TestSupport.file(RecoveryDir.getDirectory(), "e.pdf", new byte[]{1}, 0);
        RecoveredActivity recovered = open();
        // Two photos, one video, one music file, nothing for index 3 and one document.
        int[] counts = {2, 1, 1, 0, 1};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], tab(recovered, i).adapter.getItemCount());
        }

        // a tap opens the photo in the viewer
        RecoveredFragment photos = tab(recovered, 0);
        TestSupport.row(photos.recycler, 0).findViewById(R.id.cv_root).performClick();
        Intent view = shadowOf(recovered).getNextStartedActivity();
        assertEquals(ShowMediaActivity.class.getName(), view.getComponent().getClassName());
        // The viewer is told it was opened from the recovered files.
        assertEquals("Recovered", view.getStringExtra("isFrom"));

        // a long press chooses; share sends the chosen files
        TestSupport.row(photos.recycler, 0).findViewById(R.id.cv_root).performLongClick();
        TestSupport.row(photos.recycler, 1).findViewById(R.id.cv_root).performClick();
        // Share appears once files are chosen.
        assertEquals(View.VISIBLE, recovered.mIvShare.getVisibility());
        Thread.sleep(600); // taps within half a second of the last are dropped
        recovered.mIvShare.performClick();
        // The started intent is the chooser; the send intent inside its EXTRA_INTENT carries both
        // files as content URIs.
        Intent send = shadowOf(recovered).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        assertEquals("content", streams.get(0).getScheme());

        // the reload after sharing leaves choosing; choose again and delete after confirming
        TestSupport.waitFor(() -> !recovered.isSelectionMode);
        TestSupport.page(recovered.viewPager);
        photos = tab(recovered, 0);
        // Only the first row is chosen; the checks below expect it to be b.png, which is deleted
        // while a.jpg stays.
        TestSupport.row(photos.recycler, 0).findViewById(R.id.cv_root).performLongClick();
        TestSupport.idle();
        Thread.sleep(600);
        recovered.mIvDelete.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.btOk).performClick();
        assertFalse(photo2.exists());
        assertTrue(photo.exists());
        assertEquals("Deleted Successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFolderSaysNothingIsRecoveredYet() throws Exception {
        TestSupport.startProcess();
        RecoveredActivity recovered = open();
        // An empty folder gives a toast and the TxtMsg3 message, with the scanning layout left
        // visible.
        assertEquals("Not restored Any Media yet!!", ShadowToast.getTextOfLatestToast());
        assertEquals(recovered.getString(R.string.TxtMsg3), recovered.mTvMsg.getText().toString());
        assertEquals(View.VISIBLE, recovered.mLLScanning.getVisibility());
    }
}
