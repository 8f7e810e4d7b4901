package s3;

/** Stand-in for Glide's ModelLoaderFactory under its shrunk names: b builds the loader. */
public interface o<M, D> {
    n_2<M, D> b(r_2 multiFactory);
}
