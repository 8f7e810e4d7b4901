package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/**
 * Pass-through decoder: returns the given Bitmap as a resource as is. Width, height and options
 * are ignored.
 */
public final class BitmapResourceDecoder implements m3.j<Bitmap, Bitmap> {

    @Override
    public o3.w_2<Bitmap> a(Bitmap bitmap, int width, int height, m3.h_2 options) {
        return new BitmapResource(bitmap);
    }

    @Override
    public boolean b(Bitmap bitmap, m3.h_2 options) {
        // Accepts every bitmap.
        return true;
    }

    public static final class BitmapResource implements o3.w_2<Bitmap> {

        public final Bitmap bitmap;


        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Class<Bitmap> b() {
            return Bitmap.class;
        }

        @Override
        public Bitmap get() {
            return this.bitmap;
        }

        @Override
        public int a() {
            return Util.getBitmapByteSize(this.bitmap);
        }

        @Override
        public void c() {
        }
    }
}
