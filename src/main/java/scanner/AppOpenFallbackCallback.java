package scanner;

import com.android.datarecovery.ScannerActivity;

/** The app-open ad under the "g" setting. */
public final class AppOpenFallbackCallback extends AdStepCallback {
    public AppOpenFallbackCallback(ScannerActivity activity) {
        super(activity);
    }
}
