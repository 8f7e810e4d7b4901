package com.google.android.gms.ads;

/** Stand-in for a Mobile Ads ad request; requestData is what a native loader is handed. */
public class AdRequest {
    public final Object requestData = new Object();
}
