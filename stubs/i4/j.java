package i4;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Glide's Util under its shrunk name: d is getBitmapByteSize. */
public class j {
    public static int d(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
