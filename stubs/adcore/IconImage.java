package adcore;

import android.graphics.drawable.Drawable;

/** Stand-in for a native ad image, under the name AdmobNativeHelper uses. */
public class IconImage extends nativeads.LoadedNativeAd.Icon {
    public Drawable drawable;
}
