package com.google.android.gms.ads;

/** Stand-in for a Mobile Ads error: it keeps its message. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + message;
    }
}
