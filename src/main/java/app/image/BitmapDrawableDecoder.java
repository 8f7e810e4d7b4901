/*
 * Adapts a Glide decoder that yields a Bitmap into one that yields a BitmapDrawable. handles
 * defers entirely to the wrapped decoder, and decode wraps that decoder's result in a
 * LazyBitmapDrawableResource built with the given Resources.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    /**
     * Resources passed to LazyBitmapDrawableResource.obtain so that the drawable is created for
     * them.
     */
    public final Resources resources;

    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        this.resources = resources;
        this.bitmapDecoder = decoder;
    }

    @Override
    public Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options) throws IOException {
        // Whatever the inner decoder returns is passed straight to obtain.
        return LazyBitmapDrawableResource.obtain(this.resources, this.bitmapDecoder.decode(source, width, height, options));
    }

    @Override
    public boolean handles(DataType source, Options options) throws IOException {
        // Whatever the wrapped decoder accepts is accepted here.
        return this.bitmapDecoder.handles(source, options);
    }
}
