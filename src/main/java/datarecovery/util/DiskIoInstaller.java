/*
 * Installs the DiskIo helper binary from the APK assets into the app's files directory, picking
 * the asset folder that matches the device's first supported ABI. copyDiskIo resolves that folder,
 * calls copyAsset to stream the asset out, and then marks the file executable for its owner.
 * RootChecker later runs that same path under su, so this copy has to happen first.
 */
package datarecovery.util;

import android.app.Application;
import android.os.Build;

import com.android.datarecover.file.recover.CloseUtils;
import com.android.datarecovery.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DiskIoInstaller {
    /**
     * Returns true once the asset has been fully written and flushed, and false on any I/O failure
     * or other throwable. Both streams are closed in the finally block whether or not the copy
     * worked.
     */
    public static boolean copyAsset(Application application, String assetPath, String targetPath) {
        try {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = application.getAssets().open(assetPath);
                fileOutputStream = new FileOutputStream(new File(targetPath));
                // Reads until the end, since one read may return fewer bytes than the asset holds.
                byte[] buffer = new byte[8192];
                int count;
                while ((count = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, count);
                }
                fileOutputStream.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                CloseUtils.closeIO(inputStream);
                CloseUtils.closeIO(fileOutputStream);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    public static void copyDiskIo() {
        try {
            // Only the two ARM ABIs have their own folder; anything else, including an empty first
            // entry, falls back to "armeabi", so an x86_64 device reads "armeabi/DiskIo".
            String str = Build.SUPPORTED_ABIS[0];
            if (EmptyChecker.isEmpty2(str)) {
                str = "armeabi";
            } else if (!str.equalsIgnoreCase("armeabi-v7a") && !str.equalsIgnoreCase("arm64-v8a")) {
                str = "armeabi";
            }
            MyApplication instance = MyApplication.getInstance();
            String targetPath = StorageUtils.getFilesDirPath() + "/DiskIo";
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("/DiskIo");
            copyAsset(instance, sb.toString(), targetPath);
            // Limits the file to read, write and execute for the app's own user; this runs whether
            // or not copyAsset returned true.
            Runtime.getRuntime().exec("chmod 700 " + targetPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
