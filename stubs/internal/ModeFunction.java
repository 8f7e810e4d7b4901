package internal;

/** Stand-in for a merged library lambda class that keeps its mode. */
public class ModeFunction extends ModeCallback {
    public ModeFunction(int mode) {
        super(mode);
    }
}
