package p3;

import android.graphics.Bitmap;

/** Stand-in for Glide's BitmapPool under its shrunk name: recycled bitmaps are just recycled. */
public class d_2 {
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
