/*
 * Glide model loader for MediaStore image URIs that serves small requests from MediaStore
 * thumbnails through ThumbFetcher. handles rejects URIs with a video path segment, which
 * VideoUriLoader takes instead. buildLoadData returns null for large or unspecified sizes, so
 * Glide moves on to other loaders for them.
 */
package app.glide.model;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class ImageUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public ImageUriLoader(final Context context) {
        // The application context is kept rather than the caller's, so the loader does not hold an
        // Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Uri model) {
        // The segment must equal video exactly. A MediaStore path with a video segment is rejected
        // here.
        return MediaStoreUtil.isMediaStoreUri(model)
                && !model.getPathSegments().contains("video");
    }

    @Override
    public final LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // only explicit sizes up to 512x384 are handled here
        boolean isThumbnailSize =
                width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
                        && width <= 512 && height <= 384;
        // For example, 300x200 passes, 600x200 fails on width, and 512x384 passes at the limit.
        // Integer.MIN_VALUE, Glide's original-size marker, fails. The URI's ObjectKey becomes the
        // cache key.
        return isThumbnailSize
                ? new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri))
                : null;
    }

    public static final class ImageUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public ImageUriLoaderFactory(final Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ImageUriLoader(context);
        }

        @Override
        public final void teardown() {
        }
    }
}
