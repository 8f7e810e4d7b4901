package thumbnail;

import android.widget.ImageView;

import com.aaa.media.recovery.androidapp.R;
import com.android.model.JFileNode;
import com.bumptech.glide.Glide;

import java.io.File;

/** Shows the picture of a found or recovered file (a photo, or a video's frame) in a list cell. */
public final class ThumbnailLoader {
    public static void loadThumbnail(ImageView view, JFileNode node) {
        Glide.with(view).load(new File(node.localUri)).placeholder(R.drawable.ic_thumb).error(R.drawable.ic_thumb)
                .centerCrop().into(view);
    }

    /** With root access the file is read the same way, from its path. */
    public static void loadRootThumbnail(ImageView view, JFileNode node) {
        loadThumbnail(view, node);
    }

    public static void loadDrawable(ImageView view, int drawable) {
        view.setImageResource(drawable);
    }
}
