package scanner;

import com.android.datarecovery.ScannerActivity;

/** The app-open ad when only its unit and the device id are set. */
public final class AppOpenSecondaryCallback extends AdStepCallback {
    public AppOpenSecondaryCallback(ScannerActivity activity) {
        super(activity);
    }
}
