package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * Decodes through the wrapped Bitmap decoder and wraps the result as a BitmapDrawable using
 * resources.
 */
public final class BitmapDrawableDecoder<DataType> implements m3.j<DataType, BitmapDrawable> {
    public final m3.j<DataType, Bitmap> bitmapDecoder;
    public final Resources resources;

    public BitmapDrawableDecoder(Resources resources, m3.j<DataType, Bitmap> decoder) {
        this.resources = resources;
        this.bitmapDecoder = decoder;
    }

    @Override
    public o3.w_2<BitmapDrawable> a(DataType source, int width, int height, m3.h_2 options) throws IOException {
        // Whatever the inner decoder returns is passed straight to wrap.
        return BitmapDrawableResource.wrap(this.resources, this.bitmapDecoder.a(source, width, height, options));
    }

    @Override
    public boolean b(DataType source, m3.h_2 options) throws IOException {
        // Whether a source is handled is decided entirely by the inner decoder.
        return this.bitmapDecoder.b(source, options);
    }
}
