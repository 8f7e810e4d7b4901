package internal;

/** Stand-in for a merged library lambda class that keeps its mode. */
public class ModeListener extends ModeCallback {
    public ModeListener(int mode) {
        super(mode);
    }
}
