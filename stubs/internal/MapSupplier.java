package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (map supplier): only what LoaderUtils uses. */
public interface MapSupplier {
    Object createConcurrentMap();
}
