/*
 * Glide model loader for MediaStore video URIs, the counterpart of ImageUriLoader. handles accepts
 * only URIs with a video path segment. buildLoadData uses ThumbFetcher's video fetcher only for
 * sizes up to 512x384 with the default target frame. Any other request returns null so other
 * loaders can handle it.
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
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Objects;

public final class VideoUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public VideoUriLoader(final Context context) {
        // The application context is kept, so the loader does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Uri model) {
        return MediaStoreUtil.isMediaStoreUri(model)
                && model.getPathSegments().contains("video");
    }

    @Override
    public final LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // only explicit sizes up to 512x384 are handled here
        boolean isThumbnailSize =
                width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
                        && width <= 512 && height <= 384;
        // Options.get returns TARGET_FRAME's default of -1 when it is unset. Any specific frame
        // time makes this false.
        boolean isDefaultFrame = Objects.equals(options.get(VideoDecoder.TARGET_FRAME), -1L);
        // For example, 256x256 with no target frame gives thumbnail data. 256x256 asking for the
        // frame at 1000000 gives null, as does 1024x768 with the default frame.
        return isThumbnailSize && isDefaultFrame
                ? new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri))
                : null;
    }

    public static final class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public VideoUriLoaderFactory(final Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(context);
        }

        @Override
        public final void teardown() {
        }
    }
}
