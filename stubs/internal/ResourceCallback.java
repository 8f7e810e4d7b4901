package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (resource release callback): only what LoaderUtils uses. */
public interface ResourceCallback {
    void releaseResource(Object resource);
}
