package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Stand-in for Glide's pooled BitmapResource (relocated by the shrinker into this package). */
public final class PooledBitmapResource implements o3.w_2<Bitmap> {
    final Bitmap bitmap;
    final p3.d_2 pool;

    public PooledBitmapResource(Bitmap bitmap, p3.d_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Class<Bitmap> b() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int a() {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public void c() {
        pool.put(bitmap);
    }
}
