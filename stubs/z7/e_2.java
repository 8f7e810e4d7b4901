package z7;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

/** Glide's MediaStoreUtil under its shrunk name: j is isMediaStoreUri. */
public class e_2 {
    public static boolean j(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
