package s3;

/** Stand-in for Glide's MultiModelLoaderFactory under its shrunk names: b builds a loader for the classes. */
public interface r_2 {
    <M, D> n_2<M, D> b(Class<M> modelClass, Class<D> dataClass);
}
