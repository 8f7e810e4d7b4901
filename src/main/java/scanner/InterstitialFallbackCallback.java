package scanner;

import com.android.datarecovery.ScannerActivity;

/** The interstitial under the "f" setting. */
public final class InterstitialFallbackCallback extends AdStepCallback {
    public InterstitialFallbackCallback(ScannerActivity activity) {
        super(activity);
    }
}
