/*
 * Opens ShowMediaActivity the way the lists do, with isFrom, scanFor, and either a JFileNode from
 * a scan ("model") or a position into RecoveredActivity.recoveredNodes. It then checks what its
 * page shows and what its buttons do. open idles the main looper, lays out the pager at a fixed
 * size and returns its first child, and it hands the activity back through a one-element array so
 * one call yields both. recoveredNodes is static and set before open; each test calls startProcess
 * for fresh storage and an empty FileProvider path cache.
 */
package com.android.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.aaa.media.recovery.androidapp.R;
import com.android.model.JFileNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Show media: a found or recovered file is shown or played, and can be shared or deleted. */
@RunWith(RobolectricTestRunner.class)
public class ShowMediaTest {

    static JFileNode node(File file, int type) {
        // The JFileNode time is in seconds: lastModified is in milliseconds and is divided by
        // 1000, so 1500 ms becomes 1.
        return new JFileNode(file.getAbsolutePath(), file.getName(), file.length(), type, "", file.lastModified() / 1000);
    }

    /** Opens the viewer as the lists do, and returns its page. */
    static View open(ShowMediaActivity[] screen, Intent extras) {
        screen[0] = Robolectric.buildActivity(ShowMediaActivity.class, extras).setup().get();
        return TestSupport.page(screen[0].viewpager);
    }

    @Test
    public void foundPhotoIsShownAndVideoAndAudioPlay() throws Exception {
        TestSupport.startProcess();
        ShowMediaActivity[] screen = new ShowMediaActivity[1];
        File photo = TestSupport.file(".thumbnails/a.jpg", TestSupport.JPEG, 0);
        // A photo opened from a scan shows the image layout and the recover button.
        View page = open(screen, new Intent().putExtra("isFrom", "Scan").putExtra("scanFor", 1).putExtra("model", node(photo, 1)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.mRlImage).getVisibility());
        assertEquals(View.VISIBLE, screen[0].ivRecover.getVisibility());

        // An mp4 and an mp3 name get the same bytes and scanFor 2, and both are expected in the
        // video layout, so audio plays in the VideoView too.
        for (String name : new String[]{".trash/clip.mp4", ".trash/song.mp3"}) {
            File media = TestSupport.file(name, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}, 0);
            page = open(screen, new Intent().putExtra("isFrom", "Scan").putExtra("scanFor", 2).putExtra("model", node(media, 2)));
            assertEquals(View.VISIBLE, page.findViewById(R.id.mRlVideo).getVisibility());
            VideoView video = page.findViewById(R.id.mVideoView);
            ShadowVideoView player = shadowOf(video);
            // The video URI ends with the file name, so the player is pointed at that file.
            assertTrue(player.getVideoURIString().endsWith(media.getName()));
            page.findViewById(R.id.mIvVidPlay).performClick();
            assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
            // a tap on the playing video, press and release, pauses it
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // The arguments are downTime 0, eventTime 0, the action, x 1, y 1 and metaState 0:
                // a press and release at a point inside the view.
                video.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
            }
            assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        }
    }

    @Test
    public void recoveredFileIsSharedAndDeletedAfterConfirming() throws Exception {
        TestSupport.startProcess();
        File first = TestSupport.file("DCIM/RecoveredData/one.jpg", TestSupport.JPEG, 0);
        File second = TestSupport.file("DCIM/RecoveredData/two.jpg", TestSupport.JPEG, 0);
        // The nodes are copied into an ArrayList because List.of gives an unmodifiable list, and
        // the viewer reads this static list by position.
        RecoveredActivity.recoveredNodes = new ArrayList<>(List.of(node(first, 1), node(second, 1)));
        ShowMediaActivity[] screen = new ShowMediaActivity[1];
        // Position 1 selects two.jpg, the second node.
        open(screen, new Intent().putExtra("isFrom", "Recovered").putExtra("scanFor", 1).putExtra("position", 1));
        ShowMediaActivity viewer = screen[0];

        viewer.ivShare.performClick();
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream is a content URI from the app's FileProvider, whose authority is the package
        // name plus ".provider", rather than a file path.
        assertEquals("com.aaa.media.recovery.androidapp.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("DCIM/RecoveredData/two.jpg"));

        // Idling drains queued work, and the 600 ms sleep clears the half-second guard, so the
        // next tap is not dropped.
        TestSupport.idle();
        Thread.sleep(600); // taps within half a second of the last are dropped
        viewer.ivDelete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Cancel closes the dialog and leaves the file in place.
        confirm.findViewById(R.id.btCancel).performClick();
        assertTrue(second.exists());
        assertFalse(confirm.isShowing());

        TestSupport.idle();
        Thread.sleep(600);
        viewer.ivDelete.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.btOk).performClick();
        assertFalse(second.exists());
        assertTrue(first.exists());
        assertEquals("Deleted Successfully!", ShadowToast.getTextOfLatestToast());
        // The static needsRefresh flag is raised after the deletion.
        assertTrue(RecoveredActivity.needsRefresh);

        // the last page went, so the one left is shared
        TestSupport.idle();
        Thread.sleep(600);
        // After position 1 of two is deleted, the viewer's current page is one.jpg, so sharing now
        // sends that file.
        viewer.ivShare.performClick();
        send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("DCIM/RecoveredData/one.jpg"));
    }
}
