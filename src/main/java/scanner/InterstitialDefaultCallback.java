package scanner;

import com.android.datarecovery.ScannerActivity;

/** The interstitial of the "a" rotation's second step. */
public final class InterstitialDefaultCallback extends AdStepCallback {
    public InterstitialDefaultCallback(ScannerActivity activity) {
        super(activity);
    }
}
