package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Mobile Ads media view. */
public class MediaView extends FrameLayout {
    Object content;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored here; nothing is rendered.
     */
    public void setMediaContent(Object content) {
        this.content = content;
    }
}
