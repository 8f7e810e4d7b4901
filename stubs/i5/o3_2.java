package i5;

/** Stand-in for the binder that wraps an ad listener (shrunk name). */
public class o3_2 {
    public final b5.c_2 listener;

    public o3_2(b5.c_2 listener) {
        this.listener = listener;
    }
}
