package s3;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.URL;

/** Glide's GlideUrl under its shrunk name. */
public class f_2 extends GlideUrl {
    public f_2(URL url) {
        super(url);
    }
}
