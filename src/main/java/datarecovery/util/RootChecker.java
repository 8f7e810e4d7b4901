/*
 * Combines the two root-check results from RootCheckTask and ProcessWatcher on the main thread.
 * When both succeed, it records root access in ShareDataPrefs and launches the DiskIo helper under
 * su.
 */
package datarecovery.util;

import com.android.datarecovery.MyApplication;

import java.util.Objects;

import datarecovery.root.RootCallback;

public final class RootChecker {
    /**
     * Number of results seen so far for the current check; -1 marks the check as settled, so any
     * later results are ignored.
     */
    public int callCount = 0;
    public RootListener listener;
    /**
     * The previous report's code, compared with the second report when both have arrived.
     */
    public int lastResult = 0;

    public interface RootListener {
    }

    public final void onRootResult(final int i) {
        // Posting to the main handler runs both reports one after another on one thread, so
        // callCount and lastResult are not changed concurrently.
        MyApplication.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                RootChecker rootChecker = RootChecker.this;
                int count = rootChecker.callCount;
                if (count != -1) {
                    count++;
                    rootChecker.callCount = count;
                    // Any negative code settles the check at once as failed; for results -1 then
                    // 0, the check ends at the first and the 0 is dropped.
                    if (i == -2 || i == -1 || i == -3) {
                        rootChecker.callCount = -1;
                    } else if (count == 2) {
                        rootChecker.callCount = -1;
                        // Both checks reported success: root is granted, start the DiskIo helper as root.
                        if (rootChecker.lastResult == 0 && i == 0) {
                            // The listener must be set beforehand; a null listener throws here,
                            // before anything is stored or launched.
                            Objects.requireNonNull((RootCallback) rootChecker.listener);
                            ShareDataPrefs.putValue("root_mode", 0);
                            ShareDataPrefs.putValue("root_state", "root_and_permit");
                            try {
                                Runtime runtime = Runtime.getRuntime();
                                Runtime.getRuntime().exec("chmod 700 " + StorageUtils.getFilesDirPath() + "/DiskIo");
                                runtime.exec("su -c " + StorageUtils.getFilesDirPath() + "/DiskIo \n");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    RootChecker.this.lastResult = i;
                }
            }
        });
    }
}
