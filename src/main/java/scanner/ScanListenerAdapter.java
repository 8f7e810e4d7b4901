package scanner;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Hands what the scanner thread reports to the listener on the main thread, in order, so that the
 * listener may touch views.
 */
public final class ScanListenerAdapter implements ScanCallback {
    final ScanListener listener;
    final Handler main = new Handler(Looper.getMainLooper());

    public ScanListenerAdapter(ScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNotifyScanProgress(long scanned, long total) {
        main.post(() -> listener.onNotifyScanProgress(scanned, total));
    }

    @Override
    public void onGetFileNode(ArrayList fileNodes) {
        main.post(() -> listener.onGetFileNode(fileNodes));
    }

    @Override
    public void onScanError(int error) {
        main.post(() -> listener.onScanError(error));
    }
}
