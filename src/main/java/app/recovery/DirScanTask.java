/*
 * Finds the folders that hold entries matching the current ScannerActivity.scanType, starting from
 * the external storage root when the task argument is "all" (case-insensitive) and from
 * RecoveryDir's directory otherwise. doInBackground resets the static dirPaths and hands the
 * root's filtered children to the recursive scanDirs, which lists each subfolder through
 * listChildren and its ExtensionFilter. The constructor sets window flag 16 and onPostExecute
 * clears it before sending the handler a completion code. onCancelled raises the static cancelled
 * flag so pending scanDirs calls return at once, then runs the same completion path.
 */
package app.recovery;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.android.datarecovery.ScannerActivity;
import com.android.model.JFileNode;

import datarecovery.util.RecoveryDir;

import config.AppState;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DirScanTask extends AsyncTask {
    /**
     * Static, so each new task's constructor replaces the list that every reader sees.
     */
    public static ArrayList<String> dirPaths;
    public static String scanMode = "";
    public static ArrayList<JFileNode> results;
    public static boolean cancelled = false;
    public Context context;
    public Handler handler;

    public DirScanTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        results = new ArrayList();
        dirPaths = new ArrayList();
        // Flag 16 is cleared only in onPostExecute, which also runs from onCancelled.
        cancelled = false;
        ((Activity) context).getWindow().setFlags(16, 16);
    }

    // Collects the folders that hold matching entries, skipping folders whose parent is already listed.
    public final void scanDirs(File[] files) {
        // Checked on every recursive call, so a cancel stops the walk at the next folder rather
        // than at once.
        if (cancelled) {
            return;
        }
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // The subfolder is scanned before it is checked, so folders deeper down are
                    // recorded before their parents.
                    scanDirs(listChildren(files[i].getPath()));
                    if (!dirPaths.contains(files[i].getParent()) && !dirPaths.contains(files[i].getPath())) {
                        dirPaths.add(files[i].getPath());
                    }
                } else if (!dirPaths.contains(files[i].getParent())) {
                    dirPaths.add(files[i].getParent());
                }
            }
        }
    }

    public final class ExtensionFilter implements FileFilter {
        @Override
        public final boolean accept(File file) {
            // Paths with no dot anywhere pass, which lets plain-named folders through so the scan
            // can descend into them.
            if (!file.getPath().contains(".")) {
                return true;
            }
            // The suffix is taken after the last dot in the whole path, so for /R/my.dir/photo it
            // is "dir/photo" and matches no list; list matching is case-sensitive.
            String str = file.getPath().substring(file.getPath().lastIndexOf(".") + 1);
            List asList;
            int i = ScannerActivity.scanType;
            if (i == 1) {
                asList = Arrays.asList(AppState.imageExtensions);
            } else if (i == 2) {
                asList = Arrays.asList(AppState.videoExtensions);
            } else if (i == 3) {
                asList = Arrays.asList(AppState.audioExtensions);
            } else if (i == 4) {
                asList = Arrays.asList(AppState.apkExtensions);
            } else if (i == 5) {
                asList = Arrays.asList(AppState.documentExtensions);
            } else {
                return false;
            }
            if (asList.contains(str)) {
                return true;
            }
            return false;
        }
    }

    public final File[] listChildren(String str) {
        File fileDir = new File(str);
        // Type 0 lists every entry unfiltered; listFiles can return null, which scanDirs
        // tolerates.
        if (ScannerActivity.scanType == 0) {
            return fileDir.listFiles();
        }
        return fileDir.listFiles(new ExtensionFilter());
    }

    public final void onPreExecute() {
        super.onPreExecute();
    }

    public final void onProgressUpdate(Object[] objArr) {
        // Only the first value is forwarded, under code 3000.
        Integer[] progress = (Integer[]) objArr;
        if (this.handler != null) {
            Message message = Message.obtain();
            message.what = 3000;
            message.obj = progress[0];
            this.handler.sendMessage(message);
        }
    }

    public final Object doInBackground(Object[] objArr) {
        Object obj = ((String[]) objArr)[0];
        scanMode = (String) obj;
        File dir = scanMode.equalsIgnoreCase("all") ? Environment.getExternalStorageDirectory() : RecoveryDir.getDirectory();
        String path = dir.getAbsolutePath();
        // Clearing here keeps a reused list from holding folders from an earlier scan.
        dirPaths.clear();
        scanDirs(listChildren(path));
        return results;
    }

    public final void onPostExecute(ArrayList<JFileNode> arrayList) {
        super.onPostExecute(arrayList);
        ((Activity) context).getWindow().clearFlags(16);
        if (handler != null) {
            Message message = Message.obtain();
            // Code 4000 marks a whole-storage scan and 1000 a recovery-folder scan.
            message.what = scanMode.equalsIgnoreCase("all") ? 4000 : 1000;
            handler.sendMessage(message);
        }
    }

    /**
     * AsyncTask is used as a raw type, so the framework calls this Object overload, which casts
     * and delegates to the typed one.
     */
    @Override
    public final void onPostExecute(Object obj) {
        onPostExecute((ArrayList<JFileNode>) obj);
    }

    public final void onCancelled() {
        super.onCancelled();
        // Set before the post-execute call so any scanDirs still running on the worker returns
        // immediately.
        cancelled = true;
        cancel(true);
        // Called by hand so the window flag is cleared and the handler is told the scan ended; the
        // result passed is null.
        onPostExecute(null);
    }
}
