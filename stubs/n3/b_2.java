package n3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import java.io.InputStream;

/** Glide's ThumbFetcher under its shrunk names: c builds the fetcher for an image (a_2) or video (b_3) thumbnail. */
public class b_2 {
    public static DataFetcher<InputStream> c(Context context, Uri uri, Query query) {
        return query instanceof b_3 ? ThumbFetcher.buildVideoFetcher(context, uri) : ThumbFetcher.buildImageFetcher(context, uri);
    }

    public abstract static class Query {
        public final ContentResolver resolver;

        Query(ContentResolver resolver) {
            this.resolver = resolver;
        }
    }

    /** The image thumbnail query. */
    public static class a_2 extends Query {
        public a_2(ContentResolver resolver) {
            super(resolver);
        }
    }

    /** The video thumbnail query. */
    public static class b_3 extends Query {
        public b_3(ContentResolver resolver) {
            super(resolver);
        }
    }
}
