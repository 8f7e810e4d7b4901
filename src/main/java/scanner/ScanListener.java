package scanner;

import com.android.model.JFileNode;

import java.util.List;

/** What the scan presenter hears of a scan, on the main thread. */
public interface ScanListener {
    void onGetFileNode(List<JFileNode> fileNodes);

    void onNotifyScanProgress(long scanned, long total);

    void onScanError(int error);
}
