package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** Stand-in for Glide's LazyBitmapDrawableResource (relocated by the shrinker into this package). */
public final class BitmapDrawableResource implements o3.w_2<BitmapDrawable> {
    final Resources resources;
    final o3.w_2<Bitmap> bitmap;

    BitmapDrawableResource(Resources resources, o3.w_2<Bitmap> bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    /** Null stays null. */
    public static o3.w_2<BitmapDrawable> wrap(Resources resources, o3.w_2<Bitmap> bitmap) {
        return bitmap == null ? null : new BitmapDrawableResource(resources, bitmap);
    }

    @Override
    public Class<BitmapDrawable> b() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmap.get());
    }

    @Override
    public int a() {
        return bitmap.a();
    }

    @Override
    public void c() {
        bitmap.c();
    }
}
