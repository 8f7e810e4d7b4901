package scanner;

import com.android.datarecovery.ScannerActivity;

/** The app-open ad when both full-screen units are set. */
public final class AppOpenPrimaryCallback extends AdStepCallback {
    public AppOpenPrimaryCallback(ScannerActivity activity) {
        super(activity);
    }
}
