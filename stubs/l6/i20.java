package l6;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for a native ad image (shrunk name). */
public class i20 extends NativeAd.Image {
    public Drawable b;
}
