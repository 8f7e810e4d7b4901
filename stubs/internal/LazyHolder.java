package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (lambda class): only what LoaderUtils uses. */
public class LazyHolder extends ModeCallback {
    public LazyHolder(int mode) {
        super(mode);
    }
}
