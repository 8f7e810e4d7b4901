package com.google.android.gms.ads.initialization;

/** Stand-in for the status a finished Mobile Ads initialisation reports. */
public interface InitializationStatus {
}
