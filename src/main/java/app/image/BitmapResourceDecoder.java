/*
 * Glide decoder for a Bitmap that is already in memory. It accepts every bitmap and wraps it in
 * BitmapResource, ignoring the requested width, height and options. BitmapResource reports its
 * size through Util.getBitmapByteSize. Its recycle does nothing, so the bitmap is not freed or
 * returned to a pool when Glide releases it.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    @Override
    public Resource<Bitmap> decode(Bitmap bitmap, int width, int height, Options options) {
        return new BitmapResource(bitmap);
    }

    @Override
    public boolean handles(Bitmap bitmap, Options options) {
        return true;
    }

    public static final class BitmapResource implements Resource<Bitmap> {

        public final Bitmap bitmap;


        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public Bitmap get() {
            return this.bitmap;
        }

        @Override
        public int getSize() {
            return Util.getBitmapByteSize(this.bitmap);
        }

        @Override
        public void recycle() {
        }
    }
}
