package adcore;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for a native ad image, under the name the code uses. */
public class IconImage extends NativeAd.Image {
    public Drawable drawable;
}
