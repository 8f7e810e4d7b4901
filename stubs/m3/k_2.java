package m3;

import java.io.File;

/** Stand-in for Glide's ResourceEncoder under its shrunk names: i encodes into a file, l is its strategy. */
public interface k_2 {
    boolean i(Object data, File file, h_2 options);

    c_2 l(h_2 options);
}
