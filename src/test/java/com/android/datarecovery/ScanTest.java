/*
 * Drives ScannerActivity under Robolectric for one media kind at a time. Each test first writes
 * files with chosen first bytes and ages into the emulated storage through TestSupport, then
 * checks the rows the scan lists. scanning starts the process, grants all-files access, sets up
 * the activity and runs the main looper until the scan has reported, so every assertion sees
 * finished results. names flattens a list to file names, with "#" for each date header, so one
 * list literal checks both the grouping and the order.
 */
package com.android.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.aaa.media.recovery.androidapp.R;

import com.android.model.JFileNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.recovery.DirScanTask;

import bean.DateHeader;

import scanresult.FileAdapter;

import sdk.bootstrap.AdsManager;

/** Scans find the files of the chosen kind left in hidden, cache and trash folders. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Returns only the activity; a test that must drive the lifecycle afterwards uses scanning to
     * keep the controller.
     */
    static ScannerActivity scan(int scanFor) throws Exception {
        return scanning(scanFor).get();
    }

    static ActivityController<ScannerActivity> scanning(int scanFor) throws Exception {
        TestSupport.startProcess();
        TestSupport.allFilesAccess(true);
        ActivityController<ScannerActivity> controller = Robolectric.buildActivity(ScannerActivity.class,
                new Intent().putExtra("scanFor", scanFor)).setup();
        ScannerActivity scanner = controller.get();
        // The label check lets the wait end even if resultCount stays zero. waitFor gives up after
        // 500 rounds of idling plus 20 ms sleeps, about ten seconds, and idles once more, so a
        // scan that never reports fails in the assertions rather than hanging.
        TestSupport.waitFor(() -> scanner.resultCount > 0 || scanner.mTvScannedCount.getText().toString().contains("found"));
        return controller;
    }

    static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            // Any item that is not a DateHeader is cast to JFileNode, so a list holding another
            // type throws ClassCastException here.
            names.add(item instanceof DateHeader ? "#" : ((JFileNode) item).name);
        }
        return names;
    }

    @Test
    public void photoScanListsHiddenAndTrashPhotosByDay() throws Exception {
        // visible.jpg lies in an ordinary folder and song.mp3 is not a photo, and the expected
        // list leaves both out: a photo scan keeps only photos found in hidden, cache or trash
        // folders.
        TestSupport.file("Pictures/visible.jpg", TestSupport.JPEG, 0);
        TestSupport.file("DCIM/.thumbnails/thumb.jpg", TestSupport.JPEG, 0);
        TestSupport.file(".RecycleBin/old.png", TestSupport.JPEG, 3);
        TestSupport.file(".RecycleBin/song.mp3", new byte[]{'I', 'D', '3', 3, 0}, 3);
        ScannerActivity scanner = scan(1);
        // The result is a header, then thumb.jpg (today), then a header, then old.png (three days
        // old): newest day first, with one header per day.
        assertEquals(List.of("#", "thumb.jpg", "#", "old.png"), names(scanner.listItems));
        // The count is of files, not rows: four rows hold two files.
        assertEquals("2 recoverable files found", scanner.mTvScannedCount.getText().toString());
        // each folder that holds a found file is listed once
        assertEquals(new HashSet<>(DirScanTask.dirPaths).size(), DirScanTask.dirPaths.size());
    }

    @Test
    public void videoScanFindsAHiddenFolderBelowTheRootWhileATrashFolderIsPresent() throws Exception {
        // a phone's storage root, which names no cache or trash folder of its own
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("storage").resolve("emulated/0"));
        byte[] mp4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 0, 0, 'i', 's', 'o', 'm'};
        // clip1.mp4 sits in a hidden folder two levels below the root, and clip2.3gp sits in a
        // trash folder four days back; the same bytes are written under both extensions.
        TestSupport.file("Movies/.hidden/clip1.mp4", mp4, 0);
        TestSupport.file("Android/.Trash/clip2.3gp", mp4, 4);
        TestSupport.file("Movies/visible.mp4", mp4, 0);
        ScannerActivity scanner = scan(2);
        assertEquals(List.of("#", "clip1.mp4", "#", "clip2.3gp"), names(scanner.listItems));
    }

    @Test
    public void aFoundPhotoOpensAfterTheTabOfAFailedAd() throws Exception {
        TestSupport.file("DCIM/.thumbnails/thumb.jpg", TestSupport.JPEG, 0);
        ActivityController<ScannerActivity> controller = scanning(1);
        ScannerActivity scanner = controller.get();
        // These two ad fields are set before the tap, so the full-screen ad takes the failing path
        // the test name refers to.
        AdsManager.fullScreenNetwork = "f";
        AdsManager.interstitialPlacement = "";
        Thread.sleep(600); // taps within half a second of the last are dropped
        // Row 1 is the first file, because row 0 is its day header.
        TestSupport.row(scanner.mRvFiles, 1).findViewById(R.id.cv_root).performClick();
        // The tap does not open the viewer at once; it first starts an activity whose data is
        // AdsManager.baseUrl.
        assertEquals(AdsManager.baseUrl, shadowOf(scanner).getNextStartedActivity().getDataString());
        // Pausing, stopping and restarting imitates coming back from that tab. Only then is
        // ShowMediaActivity started, with the tapped file as its "model" extra.
        controller.pause().stop().restart();
        Intent view = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ShowMediaActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("thumb.jpg", ((JFileNode) view.getSerializableExtra("model")).name);
    }

    @Test
    public void musicApkAndDocumentScansListTheirKindFlat() throws Exception {
        TestSupport.file("Music/visible.mp3", new byte[]{'I', 'D', '3', 3, 0}, 0);
        TestSupport.file(".RecycleBin/deleted.mp3", new byte[]{'I', 'D', '3', 3, 0}, 0);
        TestSupport.file("Download/app.apk", new byte[]{'P', 'K', 3, 4}, 0);
        TestSupport.file("Android/.Trash/old.apk", new byte[]{'P', 'K', 3, 4}, 0);
        TestSupport.file(".RecycleBin/report.pdf", new byte[]{'%', 'P', 'D', 'F'}, 0);
        TestSupport.file("Documents/visible.pdf", new byte[]{'%', 'P', 'D', 'F'}, 0);
        String[] found = {"deleted.mp3", "old.apk", "report.pdf"};
        // Types 3, 4 and 5 index found[0..2]: type 3 expects deleted.mp3, type 4 old.apk, type 5
        // report.pdf. Every scan sees all six files, yet .RecycleBin holds both an mp3 and a pdf,
        // so each scan filters by kind as well as by folder.
        for (int type = 3; type <= 5; type++) {
            ScannerActivity scanner = scan(type);
            FileAdapter adapter = (FileAdapter) scanner.mRvFiles.getAdapter();
            // One adapter item matching one scanned file shows that these kinds are listed without
            // date headers, unlike photos and videos.
            assertEquals(1, adapter.getItemCount());
            assertEquals(List.of(found[type - 3]), names(scanner.scannedFiles));
        }
    }
}
