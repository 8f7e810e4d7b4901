/*
 * Resolves storage locations: a recovery folder under DCIM, the app's internal files directory,
 * and the mount paths of built-in and removable volumes. getStoragePath walks StorageManager's
 * volume list through reflection, and getStoragePaths calls it once for each kind to build a list
 * with no empty entries.
 */
package datarecovery.util;

import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;

import com.android.datarecovery.MyApplication;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class StorageUtils {
    public static String getDcimRecoveryPath() {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Creates DCIM if needed; if it still does not exist afterwards, the method returns null.
        if (externalStoragePublicDirectory != null) {
            externalStoragePublicDirectory.mkdirs();
            if (!externalStoragePublicDirectory.exists()) {
                externalStoragePublicDirectory = null;
            }
        }
        if (externalStoragePublicDirectory != null && externalStoragePublicDirectory.exists()) {
            // Only the path is built; the RecoveredData folder itself is not created here.
            return new File(externalStoragePublicDirectory + "/RecoveredData").getAbsolutePath();
        }
        return null;
    }

    /**
     * DiskIoInstaller and RootChecker both use this as the directory that holds the DiskIo binary.
     */
    public static String getFilesDirPath() {
        return MyApplication.getInstance().getFilesDir().getAbsolutePath();
    }

    /**
     * Returns the first mounted volume whose removable flag equals the argument, or an empty
     * string when none matches or any reflective step fails. Passing false asks for built-in
     * storage and true for a removable card.
     */
    public static String getStoragePath(boolean removable) {
        StorageManager storageManager = (StorageManager) MyApplication.getInstance().getSystemService("storage");
        try {
            Class<?> cls = Class.forName("android.os.storage.StorageVolume");
            Method volumeListMethod = storageManager.getClass().getMethod("getVolumeList", new Class[0]);
            // From API 30 the path comes straight from StorageVolume.getDirectory, so getPath is
            // looked up only on older releases.
            Method pathMethod = Build.VERSION.SDK_INT < 30 ? cls.getMethod("getPath", new Class[0]) : null;
            Method removableMethod = cls.getMethod("isRemovable", new Class[0]);
            Method stateMethod = null;
            try {
                // getState is optional; if it cannot be found, the state stays null and every
                // volume counts as mounted.
                stateMethod = cls.getMethod("getState", new Class[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Object invoke = volumeListMethod.invoke(storageManager, new Object[0]);
            int length = Array.getLength(invoke);
            for (int i = 0; i < length; i++) {
                Object obj = Array.get(invoke, i);
                String absolutePath = Build.VERSION.SDK_INT >= 30
                        ? ((StorageVolume) obj).getDirectory().getAbsolutePath()
                        : (String) pathMethod.invoke(obj, new Object[0]);
                boolean booleanValue = ((Boolean) removableMethod.invoke(obj, new Object[0])).booleanValue();
                String str = null;
                if (stateMethod != null) {
                    str = (String) stateMethod.invoke(obj, new Object[0]);
                }
                // For example, a removable lookup skips the built-in volume and also skips a card
                // reporting "unmounted", leaving "" if nothing else matches.
                if (removable == booleanValue && (str == null || "mounted".equalsIgnoreCase(str))) {
                    return absolutePath;
                }
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns zero to two paths, built-in first and then removable, dropping any lookup that came
     * back empty.
     */
    public static String[] getStoragePaths() {
        String storagePath = getStoragePath(false);
        String removableStoragePath = getStoragePath(true);
        ArrayList arrayList = new ArrayList();
        if (!TextUtils.isEmpty(storagePath)) {
            arrayList.add(storagePath);
        }
        if (!TextUtils.isEmpty(removableStoragePath)) {
            arrayList.add(removableStoragePath);
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }
}
