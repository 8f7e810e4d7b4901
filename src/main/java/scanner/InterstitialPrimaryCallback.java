package scanner;

import com.android.datarecovery.ScannerActivity;

/** The interstitial when both full-screen units are set. */
public final class InterstitialPrimaryCallback extends AdStepCallback {
    public InterstitialPrimaryCallback(ScannerActivity activity) {
        super(activity);
    }
}
