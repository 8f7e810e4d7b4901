package scanner;

import com.android.datarecovery.ScannerActivity;

/** The app-open ad of the "a" rotation's first step. */
public final class AppOpenDefaultCallback extends AdStepCallback {
    public AppOpenDefaultCallback(ScannerActivity activity) {
        super(activity);
    }
}
