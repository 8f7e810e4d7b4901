package internal;

/** Stand-in for a merged library lambda class that keeps its mode. */
public class ModeCallback {
    public final int mode;

    public ModeCallback(int mode) {
        this.mode = mode;
    }
}
