package com.google.android.gms.ads.nativead;

import adclient.MediaPayload;

/** Stand-in for a Mobile Ads native ad: a plain ad for its unit. */
public class NativeAd {
    final String unit;
    final MediaPayload media = new MediaPayload();

    public NativeAd(String unit) {
        this.unit = unit;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return unit;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Object getMediaContent() {
        return media;
    }

    /** No icon. */
    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
