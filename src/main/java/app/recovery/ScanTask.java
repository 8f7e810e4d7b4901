/*
 * Walks RecoveryDir's directory recursively and builds a JFileNode for each existing file whose
 * path contains a dot, storing nodes and paths in the static foundFiles and foundPaths. Each
 * visited entry publishes a running count that onProgressUpdate forwards to the handler as code
 * 3000. The constructor resets both lists and sets window flag 16; onPostExecute clears that flag
 * and sends the collected list under code 1000.
 */
package app.recovery;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.android.model.JFileNode;

import app.loader.LoaderUtils;
import datarecovery.util.RecoveryDir;

import config.AppState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class ScanTask extends AsyncTask {
    public static ArrayList<JFileNode> foundFiles;

    public static ArrayList<String> foundPaths;

    public Context context;

    /**
     * Counts every entry visited, folders and skipped files included, not just the files found.
     */
    public int fileCount = 0;

    public Handler handler;

    public ScanTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        foundFiles = new ArrayList();
        foundPaths = new ArrayList();
        ((Activity) context).getWindow().setFlags(16, 16);
    }

    public final void scanFiles(File[] files) {
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                Integer[] numArr = new Integer[1];
                // Published before the increment, so the first progress value is 0.
                numArr[0] = Integer.valueOf(this.fileCount);
                publishProgress(numArr);
                this.fileCount++;
                if (files[i].isDirectory()) {
                    String childPath = files[i].getPath();
                    // listFiles returns null for unreadable folders; the null check at the top of
                    // scanFiles covers it.
                    scanFiles(new File(childPath).listFiles());
                } else {
                    String filePath = files[i].getPath();
                    File file = new File(filePath);
                    // The dot test covers the whole path, so in /R/a.b/file the extension becomes
                    // "b/file", which matches no list; such a file is still added with type 0.
                    if (file.exists() && file.getPath().contains(".")) {
                        String extension = file.getPath().substring(file.getPath().lastIndexOf(".") + 1);
                        int fileType;
                        // Lists are tried in order audio, apk, document, image, video, so an
                        // extension in several lists takes the first match; matching is
                        // case-sensitive.
                        if (Arrays.asList(AppState.audioExtensions).contains(extension)) {
                            fileType = 3;
                        } else if (Arrays.asList(AppState.apkExtensions).contains(extension)) {
                            fileType = 4;
                        } else if (Arrays.asList(AppState.documentExtensions).contains(extension)) {
                            fileType = 5;
                        } else if (Arrays.asList(AppState.imageExtensions).contains(extension)) {
                            fileType = 1;
                        } else {
                            fileType = Arrays.asList(AppState.videoExtensions).contains(extension) ? 2 : 0;
                        }
                        String mimeType = LoaderUtils.findMatchingMimeType(AppState.mimeTypes, file.getAbsolutePath());
                        String fileName = file.getName();
                        long fileSize = file.length();
                        JFileNode jFileNode = new JFileNode(file.getAbsolutePath(), fileName, fileSize, fileType, mimeType,
                                file.lastModified() / 1000, true);
                        foundFiles.add(jFileNode);
                        // foundPaths and foundFiles are appended together, so equal indexes refer
                        // to the same file.
                        foundPaths.add(filePath);
                    }
                }
            }
        }
    }

    public final void onPreExecute() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onPreExecute();
    }

    public final void onProgressUpdate(Object[] objArr) {
        Integer[] progress = (Integer[]) objArr;
        if (handler != null) {
            Message message = Message.obtain();
            message.what = 3000;
            message.obj = progress[0];
            handler.sendMessage(message);
        }
    }

    public final Object doInBackground(Object[] objArr) {
        return scanFilesOnDevice(objArr);
    }

    private Object scanFilesOnDevice(Object[] objArr) {
        String mode = ((String[]) objArr)[0];
        // The walk always starts at RecoveryDir's directory.
        scanFiles(new File(RecoveryDir.getDirectory().getAbsolutePath()).listFiles());
        return foundFiles;
    }

    public final void onPostExecute(Object obj) {
        // obj is the foundFiles list returned by scanFilesOnDevice, passed on to the handler as
        // the message object.
        ArrayList<JFileNode> fileNodes = (ArrayList) obj;
        ((Activity) this.context).getWindow().clearFlags(16);
        if (this.handler != null) {
            Message message = Message.obtain();
            message.what = 1000;
            message.obj = fileNodes;
            this.handler.sendMessage(message);
        }
        super.onPostExecute(fileNodes);
    }
}
