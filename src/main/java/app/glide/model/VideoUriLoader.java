package app.glide.model;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.Objects;

import m3.h_2;

import s3.n_2;
import s3.o;
import s3.r_2;

import v3.b0_2;

public final class VideoUriLoader implements n_2<Uri, InputStream> {

    public final Context context;

    public VideoUriLoader(final Context context) {
        // The application context keeps the loader from holding an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean b(Uri model) {
        // The exact complement of ImageUriLoader's test on the "video" path segment.
        return z7.e_2.j(model)
                && model.getPathSegments().contains("video");
    }

    @Override
    public final a_2<InputStream> a(Uri uri, int width, int height, h_2 options) {
        // only explicit sizes up to 512x384 are handled here
        boolean isThumbnailSize =
                width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
                        && width <= 512 && height <= 384;
        // Objects.equals treats a missing option as no match. Only a Long -1 passes; an Integer -1
        // would not be equal to it.
        boolean isDefaultFrame = Objects.equals(options.c(b0_2.d), -1L);
        // Both conditions must hold; otherwise null is returned so other loaders handle the
        // request.
        return isThumbnailSize && isDefaultFrame
                ? new a_2<>(new h4.d_2(uri), n3.b_2.c(context, uri, new n3.b_2.b_3(context.getContentResolver())))
                : null;
    }

    public static final class VideoUriLoaderFactory implements o<Uri, InputStream> {

        public final Context context;

        public VideoUriLoaderFactory(final Context context) {
            this.context = context;
        }

        @Override
        public final n_2<Uri, InputStream> b(r_2 multiFactory) {
            return new VideoUriLoader(context);
        }
    }
}
