package b5;

/** Stand-in for the Mobile Ads ad listener (AdListener under its shrunk name). */
public abstract class c_2 {
    /** Clicked. */
    public void N() {
    }

    /** Failed to load. */
    public void c(k_2 error) {
    }
}
