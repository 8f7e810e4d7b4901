package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Stand-in for Facebook Audience Network's native ad: plain texts; a tap on a registered view is a click. */
public class NativeAd extends AdBase<NativeAdListener> {
    List<View> registered;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Fixed texts here and below; the real Audience Network ad returns the loaded ad's own
     * advertiser name, body and call to action.
     */
    public String getAdvertiserName() {
        return "Ad";
    }

    public String getAdBodyText() {
        return placementId;
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickable) {
        registerViewForInteraction(view, iconView, clickable);
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickable) {
        registered = clickable;
        for (View v : clickable) {
            v.setOnClickListener(c -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        if (registered != null) {
            for (View v : registered) {
                v.setOnClickListener(null);
            }
            registered = null;
        }
    }
}
