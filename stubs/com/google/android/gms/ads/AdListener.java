package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads ad listener. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
