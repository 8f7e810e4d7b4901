package g5;

/** Stand-in for the Mobile Ads initialisation-complete listener (shrunk name). */
public interface b_2 {
    void a();
}
