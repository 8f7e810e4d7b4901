package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (lambda class): only what LoaderUtils uses. */
public class SharedPool extends ModeCallback {
    public SharedPool(int mode) {
        super(mode);
    }
}
