/*
 * Walks a set of directory trees breadth-first and matches each file against a list of extensions.
 * Matches go to a callback in batches of ten as JFileNode records. run scans the paths in order on
 * the calling thread while a CountTask on the thread pool counts the same trees; until that count
 * lands in fileCount, progress is measured against a fixed 100000. Entries whose canonical path
 * differs from their absolute path are skipped both when scanning and when counting. The cancelled
 * and paused flags are volatile so another thread can stop the walk or hold it between entries,
 * where it waits on this object's monitor.
 */
package filescan;

import android.os.Environment;

import com.android.model.JFileNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import app.loader.LoaderUtils;

import state.AppState;

import datarecovery.util.EmptyChecker;
import datarecovery.util.StorageUtils;
import datarecovery.util.ThreadPoolManager;

public final class FileScanner implements scanner.ScanTask {
    public scanner.ScanCallback callback;

    public volatile boolean cancelled = false;

    /**
     * Matches not yet delivered; the batch is handed over and replaced at ten entries, and once
     * more at the end of run.
     */
    public ArrayList foundFiles = new ArrayList();

    /**
     * Written by CountTask when counting finishes and always at least 1 then; 0 means the count is
     * not known yet.
     */
    public volatile long fileCount = 0;

    public String[] extensionMap;

    /**
     * Highest percentage already reported, so each percentage is reported at most once.
     */
    public int lastPercent;

    public volatile boolean paused = false;

    public String[] scanPaths;

    public long scannedCount = 0;

    /**
     * Denominator for progress: 100000 from run until fileCount is available, then the real count.
     */
    public long totalSize;

    /**
     * Set once DCIM has been moved to the front of a listing; after that the search is skipped.
     */
    public boolean dcimFirst = false;

    public FileScanner(String[] extensionMap, String[] scanPaths, scanner.ScanCallback callback) {
        this.extensionMap = extensionMap;
        this.scanPaths = scanPaths;
        this.callback = callback;
    }

    // Rejects entries reached through symbolic links.
    public final boolean isRealFile(File file) {
        try {
            return (file.getCanonicalPath().equals(file.getAbsolutePath()));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void processFile(File file) {
        if ((file == null) || (!file.exists())) {
            return;
        }

        // Every existing entry counts, matched or not, so progress tracks entries visited.
        scannedCount++;

        // Adopts the real total as soon as CountTask has published it.
        if (fileCount != 0) {
            totalSize = fileCount;
        }

        long total = totalSize;

        // Reports about once per 1% of the total. With total 2500, step is 25, so scannedCount 50
        // gives pct 2 and a report if lastPercent is below 2. Totals under 100 give step 0, which
        // is raised to 1 so the modulo never divides by zero.
        long step = total / 100;
        if (step <= 0) step = 1;

        // Nothing is reported once scannedCount reaches total; the final report comes from run.
        if (scannedCount < total && scannedCount % step == 0) {
            long pct = (scannedCount * 100) / total;
            if ((int) pct > lastPercent) {
                callback.onNotifyScanProgress(scannedCount, total);
                lastPercent = (int) ((scannedCount * 100) / totalSize);
            }
        }

        String mime = LoaderUtils.findMatchingMimeType(extensionMap, file.getAbsolutePath());
        // Empty files are skipped even when their extension matches.
        if (mime != null && file.length() > 0) {
            String absPath = file.getAbsolutePath();
            String fileName = file.getName();
            long fileSize = file.length();
            // Category 1 for MIME types listed in AppState.primaryTypes, 2 for all others; the
            // time below is in seconds.
            int category = Arrays.asList(AppState.primaryTypes).contains(mime) ? 1 : 2;
            long cropTime = file.lastModified() / 1000L;

            JFileNode fileInfo = new JFileNode(absPath, fileName, fileSize, category, mime, cropTime);
            foundFiles.add(fileInfo);

            // Hands over the full batch and starts a new list instead of clearing it, so the
            // callback keeps the list it received.
            if (foundFiles.size() >= 10) {
                callback.onGetFileNode(foundFiles);
                foundFiles = new ArrayList();
            }
        }
    }

    /**
     * A file is matched directly. A directory has its files matched now and its subdirectories
     * appended to queue, which gives a breadth-first order.
     */
    public final void visitEntry(LinkedList<File> queue, File file) {
        if (file == null || !file.exists()) {
            return;
        }

        if (!isRealFile(file)) {
            return;
        }

        if (file.isDirectory()) {
            File[] subs = file.listFiles();

            if (!EmptyChecker.isEmpty2(subs)) {
                // Inside the DCIM recovery folder, children are visited newest first.
                if ((StorageUtils.getDcimRecoveryPath() != null) && (file.getAbsolutePath().equalsIgnoreCase(StorageUtils.getDcimRecoveryPath()))) {
                    Arrays.sort(subs, new ModifiedTimeComparator());
                }

                // Until the DCIM folder has been seen, move it to the front of the listing.
                if (!dcimFirst) {
                    File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    boolean swapped = false;

                    if (!EmptyChecker.isEmpty2(subs) && dcimDir != null) {
                        for (int i = 0; i < subs.length; i++) {
                            File f = subs[i];
                            // compareTo compares paths, so this finds the child whose path equals
                            // the public DCIM directory.
                            if (f != null && f.isDirectory() && f.compareTo(dcimDir) == 0) {
                                File tmp = subs[0];
                                subs[0] = subs[i];
                                subs[i] = tmp;
                                swapped = true;
                                break;
                            }
                        }
                    }

                    // Stays false if no DCIM child was found here, so later directories are
                    // searched again.
                    dcimFirst = swapped;
                }

                // Cancellation is checked for each child, so a large folder can stop part-way.
                for (int i = 0; i < subs.length && !cancelled; i++) {
                    if (!isRealFile(subs[i])) {
                        continue;
                    }

                    if (subs[i].isDirectory()) {
                        queue.add(subs[i]);
                    } else {
                        processFile(subs[i]);
                    }
                }
            }
            return;
        }

        processFile(file);
    }

    /**
     * Seeds the queue from the path itself, then drains it, checking for pause before each queued
     * directory is visited.
     */
    public final void scanPath(String path) {
        LinkedList<File> queue = new LinkedList<>();
        visitEntry(queue, new File(path));

        while (!queue.isEmpty() && !cancelled) {
            try {
                synchronized (this) {
                    while (paused) {
                        wait();
                    }
                }
            } catch (InterruptedException interruptedException) {
                // An interrupt during the wait is logged and the scan carries on with the next
                // entry.
                interruptedException.printStackTrace();
            }

            visitEntry(queue, queue.removeFirst());
        }
    }

    @Override
    public final void run() {
        if (this.scanPaths == null) return;
        if (this.callback == null) return;

        // Fixed starting total, used until CountTask publishes fileCount.
        this.totalSize = 100000L;
        this.callback.onNotifyScanProgress(0L, totalSize);

        // The count runs in parallel with the scan, so early progress is measured against the
        // fixed total.
        ThreadPoolManager.execute(new CountTask());

        for (int i = 0; i < this.scanPaths.length; i++) {
            if (cancelled) {
                break;
            }

            try {
                synchronized (this) {
                    while (paused) {
                        wait();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            String path = scanPaths[i];
            if (EmptyChecker.isEmpty2(path)) {
                continue;
            }

            try {
                scanPath(path);
            } catch (Exception e) {
                e.printStackTrace();
                // A failing path is reported by the exception's hash code and the loop moves on to
                // the next path.
                callback.onScanError(e.hashCode());
            }
        }

        // Delivers the last partial batch of fewer than ten matches.
        if (!EmptyChecker.isEmpty2(foundFiles)) {
            callback.onGetFileNode(foundFiles);
        }

        // A final report of totalSize out of totalSize marks completion, including after
        // cancellation.
        callback.onNotifyScanProgress(totalSize, totalSize);
    }

    // Counts the files below the scan paths so progress can be reported against a real total.
    public final class CountTask implements Runnable {
        @Override
        public final void run() {
            int total = 0;

            for (int i = 0; i < scanPaths.length && !cancelled; i++) {
                if (EmptyChecker.isEmpty2(scanPaths[i])) {
                    continue;
                }

                File file = new File(scanPaths[i]);
                LinkedList queue = new LinkedList();
                File[] firstLevel = file.listFiles();

                int count = 0;

                // Top-level children are counted here and subdirectories are queued; the loop
                // below then walks the rest breadth-first.
                if (!EmptyChecker.isEmpty2(firstLevel)) {
                    for (int j = 0; j < firstLevel.length && !cancelled; j++) {
                        if (!isRealFile(firstLevel[j])) continue;

                        if (firstLevel[j].isDirectory()) {
                            queue.add(firstLevel[j]);
                        } else {
                            count++;
                        }
                    }

                    while (!queue.isEmpty() && !cancelled) {
                        File current = (File) queue.removeFirst();
                        if (current == null) continue;
                        if (!isRealFile(current)) continue;

                        if (current.isDirectory()) {
                            File[] list = current.listFiles();
                            if (list != null) {
                                for (int j = 0; j < list.length && !cancelled; j++) {
                                    if (!isRealFile(list[j])) continue;

                                    if (list[j].isDirectory()) {
                                        queue.add(list[j]);
                                    } else {
                                        count++;
                                    }
                                }
                            }
                        } else {
                            count++;
                        }
                    }
                }

                total += count;
            }

            // A cancelled count still publishes the partial total it reached.
            fileCount = total;

            // Raised to 1 so an empty tree still reads as counted and progress divisions have a
            // nonzero divisor.
            if (fileCount <= 0) fileCount = 1;
        }
    }
}
