package internal;

/** Stand-in for a merged library lambda class that keeps its mode. */
public class ModeConsumer extends ModeCallback {
    public ModeConsumer(int mode) {
        super(mode);
    }
}
