package datarecovery.util;

import android.os.Environment;

import java.io.File;

/**
 * The folder recovered files are copied to and the recovered-files screen lists: RecoveredData in
 * the public DCIM folder, where the restore engine writes too (StorageUtils.getDcimRecoveryPath).
 */
public final class RecoveryDir {
    public static File getDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "RecoveredData");
        dir.mkdirs();
        return dir;
    }
}
