/*
 * Restores the chosen JFileNode entries by copying each node's localUri file into RecoveryDir's
 * directory under a new timestamped name. onPreExecute opens a non-cancelable "Restoring" dialog,
 * doInBackground does the copies, and onPostExecute closes the dialog, shows a result toast and
 * sends code 2000 to the handler. The work leaves shared state in GeneralUtils: fileNodes lists
 * the nodes that copied, and baseDir points at the last target path built. The failed flag is only
 * ever set to true, so one failing copy marks the whole run failed.
 */
package app.recovery;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.aaa.media.recovery.androidapp.R;
import com.android.datarecovery.ScannerActivity;
import com.android.model.JFileNode;

import datarecovery.util.GeneralUtils;
import datarecovery.util.MediaScanClient;
import datarecovery.util.RecoveryDir;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class RestoreTask extends AsyncTask {
    public Context context;

    public Handler handler;

    public ProgressDialog progressDialog;

    public ArrayList<JFileNode> nodes;

    /** Set when a copy fails. */
    public boolean failed;

    /**
     * The nodes list is read by index on the worker thread, so it must not change while the task
     * runs.
     */
    public RestoreTask(Context context, ArrayList<JFileNode> nodes, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.nodes = nodes;
    }

    public final void onPreExecute() {
        super.onPreExecute();
        // Created before doInBackground starts and dismissed only in onPostExecute.
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Restoring");
        this.progressDialog.show();
    }

    // Copies each node into the recovery folder under a timestamped name and asks the media scanner to index it.
    public final Object doInBackground(Object[] objectArr) {
        String[] params = (String[]) objectArr;
        // After the loop this list holds this.nodes in order, less the nodes whose copy failed.
        GeneralUtils.fileNodes.clear();
        int i;
        for (i = 0; i < this.nodes.size(); i++) {
            GeneralUtils.fileNodes.add(this.nodes.get(i));
            File sourceFile = new File(this.nodes.get(i).localUri);
            File recoveryDir = RecoveryDir.getDirectory();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(recoveryDir.getAbsolutePath());
            String separator = File.separator;
            stringBuilder.append(separator);
            String fileName = sourceFile.getName();
            Date date = new Date();
            // Locale.US keeps the timestamp digits ASCII whatever the device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
            StringBuilder formatBuilder = new StringBuilder();
            formatBuilder.append(simpleDateFormat.format(date));
            // The loop index is appended because timestamps have one-second resolution; e.g. i = 2
            // with source clip.mp4 yields the timestamp followed by "2.mp4", so copies made in the
            // same second get distinct names.
            formatBuilder.append(i);
            String mimeType;
            // An empty name or one without a dot takes its extension from scanType: 1 gives .png,
            // 2 gives .mp4, 4 gives .apk, and any other type gives no extension.
            if (GeneralUtils.isNullOrEmpty(fileName) || !fileName.contains(".")) {
                int type = ScannerActivity.scanType;
                if (type == 1) {
                    formatBuilder.append(".png");
                    mimeType = ".png";
                } else if (type == 2) {
                    formatBuilder.append(".mp4");
                    mimeType = ".mp4";
                } else if (type == 4) {
                    formatBuilder.append(".apk");
                    mimeType = ".apk";
                }
            } else {
                // Keeps the dot and only the last suffix, so backup.tar.gz contributes ".gz".
                String extension = fileName.substring(fileName.lastIndexOf("."));
                formatBuilder.append(extension);
                mimeType = extension;
            }
            stringBuilder.append(formatBuilder.toString());
            File restoredFile = new File(stringBuilder.toString());
            // Assigned before the copy, so after the loop baseDir holds the last target path even
            // when that copy failed.
            GeneralUtils.baseDir = restoredFile;
            try {
                // Creates the recovery folder and any missing parents before the first copy writes
                // into it.
                if (!recoveryDir.exists()) {
                    recoveryDir.mkdirs();
                }
                // Both channels are closed by try-with-resources, including when transferTo
                // throws.
                try (FileChannel channel = new FileInputStream(sourceFile).getChannel();
                     FileChannel channel2 = new FileOutputStream(restoredFile).getChannel()) {
                    channel.transferTo(0, channel.size(), channel2);
                }
                // The scan broadcast lets media apps index the new copy.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(restoredFile));
                this.context.sendBroadcast(intent);
                MediaScanClient mediaScanClient = new MediaScanClient(this.context, restoredFile);
            } catch (IOException e) {
                e.printStackTrace();
                GeneralUtils.fileNodes.remove(this.nodes.get(i));
                failed = true;
            }
        }
        return null;
    }

    public final void onPostExecute(Object obj) {
        // doInBackground returns null, so str and the message's obj are null.
        String str = (String) obj;
        // Success is told only when every copy was made.
        Toast.makeText(context, context.getResources().getString(failed ? R.string.Restorefailed : R.string.Restoredsuccessfully), Toast.LENGTH_SHORT).show();
        // Nulled after cancel so a repeat call does not touch a closed dialog.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        if (handler != null) {
            Message message = Message.obtain();
            message.what = 2000;
            message.obj = str;
            handler.sendMessage(message);
        }
        super.onPostExecute((Object) str);
    }
}
