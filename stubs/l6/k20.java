package l6;

/** Stand-in for the binder that wraps a native-ad-loaded listener (shrunk name). */
public class k20 {
    public final p5.b_2.c_2 listener;

    public k20(p5.b_2.c_2 listener) {
        this.listener = listener;
    }
}
