package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (releasable resource): only what LoaderUtils uses. */
public interface ReleasableResource {
    void release();
}
