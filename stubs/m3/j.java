package m3;

import java.io.IOException;

/** Stand-in for Glide's ResourceDecoder under its shrunk names: a decodes, b says whether it can. */
public interface j<T, Z> {
    o3.w_2<Z> a(T source, int width, int height, h_2 options) throws IOException;

    boolean b(T source, h_2 options) throws IOException;
}
