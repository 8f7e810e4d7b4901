package com.android.datarecovery;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;
import android.os.storage.StorageManager;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the tests share: the app's all-files access and running the main thread's queue. */
final class TestSupport {

    /**
     * What Android does when the process starts and Robolectric leaves to the first lookup: creates
     * the manifest's startup provider, which starts the process lifecycle the ad code watches.
     */
    static void startProcess() throws ReflectiveOperationException {
        // each test gets new storage, so the file provider's paths of an earlier test are dropped
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ShadowContentResolver.getProvider(Uri.parse("content://com.aaa.media.recovery.androidapp.androidx-startup"));
        // the device plays any media it is given
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        storage();
    }

    /** The phone's shared storage, mounted as its one volume; files are written under it. */
    static File storage() {
        File root = Environment.getExternalStorageDirectory();
        // as on a phone, the public folders (DCIM, ...) are in the shared storage
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        StorageManager manager = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        if (manager.getStorageVolumes().isEmpty()) {
            shadowOf(manager).addStorageVolume(new StorageVolumeBuilder("primary", root, "Internal storage",
                    UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        }
        return root;
    }

    /** Writes a file under the storage with the given first bytes, last modified that many days ago. */
    static File file(String path, byte[] content, int daysAgo) throws IOException {
        return file(storage(), path, content, daysAgo);
    }

    static File file(File folder, String path, byte[] content, int daysAgo) throws IOException {
        File file = new File(folder, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        file.setLastModified(System.currentTimeMillis() - daysAgo * 86_400_000L);
        return file;
    }

    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0};

    /** Runs the main thread's queue until the condition holds, while the app's other threads work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    static void allFilesAccess(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /** Lets another app handle the intent, as a browser or store would. */
    static void handledByAnotherApp(Intent intent) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "other.app";
        handler.activityInfo.name = "other.app.Handler";
        handler.activityInfo.applicationInfo = new ApplicationInfo();
        handler.activityInfo.applicationInfo.packageName = "other.app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, handler);
    }

    /** The view of a list's row, after laying the list out as the screen would. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page a pager shows, after laying it out as the screen would. */
    static View page(ViewGroup pager) {
        idle();
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        return pager.getChildAt(0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
