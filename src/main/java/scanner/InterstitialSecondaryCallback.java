package scanner;

import com.android.datarecovery.ScannerActivity;

/** The interstitial when only its placement and the device id are set. */
public final class InterstitialSecondaryCallback extends AdStepCallback {
    public InterstitialSecondaryCallback(ScannerActivity activity) {
        super(activity);
    }
}
