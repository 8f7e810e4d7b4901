package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (lambda class): only what LoaderUtils uses. */
public class CounterPool extends ModeCallback {
    public CounterPool(int mode) {
        super(mode);
    }
}
