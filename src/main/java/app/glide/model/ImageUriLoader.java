package app.glide.model;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import m3.h_2;

import s3.n_2;
import s3.o;
import s3.r_2;

public final class ImageUriLoader implements n_2<Uri, InputStream> {

    public final Context context;

    public ImageUriLoader(final Context context) {
        // The application context keeps the loader from holding an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean b(Uri model) {
        // Path segments containing "video" are left to VideoUriLoader, so the two loaders never
        // both accept the same URI.
        return z7.e_2.j(model)
                && !model.getPathSegments().contains("video");
    }

    @Override
    public final a_2<InputStream> a(Uri uri, int width, int height, h_2 options) {
        // only explicit sizes up to 512x384 are handled here
        boolean isThumbnailSize =
                width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
                        && width <= 512 && height <= 384;
        // Returning null means Glide tries other loaders. Integer.MIN_VALUE is Glide's
        // original-size marker, so an original-size request never qualifies.
        return isThumbnailSize
                ? new a_2<>(new h4.d_2(uri), n3.b_2.c(context, uri, new n3.b_2.a_2(context.getContentResolver())))
                : null;
    }

    public static final class ImageUriLoaderFactory implements o<Uri, InputStream> {

        public final Context context;

        public ImageUriLoaderFactory(final Context context) {
            this.context = context;
        }

        @Override
        public final n_2<Uri, InputStream> b(r_2 multiFactory) {
            return new ImageUriLoader(context);
        }
    }
}
