package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for Facebook Audience Network's ad choices view: the small info mark. */
public class AdOptionsView extends ImageView {
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
        setImageResource(android.R.drawable.ic_dialog_info);
    }
}
