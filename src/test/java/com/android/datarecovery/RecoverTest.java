/*
 * Each test writes files into a thumbnails folder, scans for type 1 through ScanTest.scan, chooses
 * rows and taps Recover. It then checks the recovery folder on disk, the toast, and
 * GeneralUtils.fileNodes, which Save & Share lists.
 */
package com.android.datarecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.aaa.media.recovery.androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import datarecovery.util.GeneralUtils;
import datarecovery.util.RecoveryDir;

/** Recover: the chosen found files are copied into the recovery folder, then Save & Share shows them. */
@RunWith(RobolectricTestRunner.class)
public class RecoverTest {

    @Test
    public void chosenFilesAreCopiedThenShown() throws Exception {
        // The second file has a different length, so sorting by size tells the two copies apart.
        byte[] second = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        TestSupport.file("DCIM/.thumbnails/a.jpg", TestSupport.JPEG, 0);
        TestSupport.file("DCIM/.thumbnails/b.jpg", second, 0);
        ScannerActivity scanner = ScanTest.scan(1);

        // a long press starts choosing with that file; a tap adds the other one
        TestSupport.row(scanner.mRvFiles, 1).findViewById(R.id.cv_root).performLongClick();
        // The tap adds a file because the long press started choosing; the count then shows "(2)".
        TestSupport.row(scanner.mRvFiles, 2).findViewById(R.id.cv_root).performClick();
        assertEquals("(2)", scanner.mTvSelectedCount.getText().toString());
        scanner.mBtnRecover.performClick();
        // Copying runs off the main thread, so the test waits until the next screen has been
        // started.
        TestSupport.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);

        File[] copies = RecoveryDir.getDirectory().listFiles();
        assertEquals(2, copies.length);
        // Sorted by length, the shorter copy must hold the first file's bytes and the longer copy
        // the second's.
        Arrays.sort(copies, (a, b) -> Long.compare(a.length(), b.length()));
        assertArrayEquals(TestSupport.JPEG, Files.readAllBytes(copies[0].toPath()));
        assertArrayEquals(second, Files.readAllBytes(copies[1].toPath()));
        // the last one copied is shown
        Arrays.sort(copies);

        // The started intent is then used to build Save & Share itself.
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(SaveandShareActivity.class.getName(), next.getComponent().getClassName());
        SaveandShareActivity saved = Robolectric.buildActivity(SaveandShareActivity.class, next).setup().get();
        // After the name sort above, copies[1] is the copy whose name sorts last; Save & Share
        // must show its name and its size in bytes.
        assertEquals(copies[1].getName(), ((TextView) saved.findViewById(R.id.mTxtName)).getText().toString());
        assertEquals(copies[1].length() + " bytes", ((TextView) saved.findViewById(R.id.mTxtSize)).getText().toString());
        // The list holds both copies.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) saved.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aFileGoneBeforeItsCopyIsNotShownAsRecovered() throws Exception {
        TestSupport.file("DCIM/.thumbnails/a.jpg", TestSupport.JPEG, 0);
        File gone = TestSupport.file("DCIM/.thumbnails/b.jpg", TestSupport.JPEG, 0);
        ScannerActivity scanner = ScanTest.scan(1);
        TestSupport.row(scanner.mRvFiles, 1).findViewById(R.id.cv_root).performLongClick();
        TestSupport.row(scanner.mRvFiles, 2).findViewById(R.id.cv_root).performClick();
        // Deleting one file after it was chosen makes its copy fail while the other copy succeeds.
        gone.delete();
        Thread.sleep(600); // taps within half a second of the last are dropped
        scanner.mBtnRecover.performClick();
        TestSupport.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);

        // One failure is enough for the failure toast, yet the other file is still copied and is
        // the only node left in fileNodes.
        assertEquals(scanner.getString(R.string.Restorefailed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, RecoveryDir.getDirectory().listFiles().length);
        assertEquals(1, GeneralUtils.fileNodes.size());
    }

    @Test
    public void recoverWithNothingChosenCopiesNothing() throws Exception {
        TestSupport.file("DCIM/.thumbnails/a.jpg", TestSupport.JPEG, 0);
        ScannerActivity scanner = ScanTest.scan(1);
        Thread.sleep(600); // taps within half a second of the last are dropped
        scanner.mBtnRecover.performClick();
        // With nothing chosen, Recover still runs and reports success without starting a screen,
        // so the test waits for the toast instead.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(scanner.getString(R.string.Restoredsuccessfully), ShadowToast.getTextOfLatestToast());
        // The recovery folder stays empty.
        assertEquals(0, RecoveryDir.getDirectory().listFiles().length);
    }
}
