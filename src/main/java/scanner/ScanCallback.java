package scanner;

import java.util.ArrayList;

/** What the file scanner reports from its thread. */
public interface ScanCallback {
    void onNotifyScanProgress(long scanned, long total);

    void onGetFileNode(ArrayList fileNodes);

    void onScanError(int error);
}
