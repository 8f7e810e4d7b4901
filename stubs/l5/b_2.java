package l5;

import b5.k_2;

/** Stand-in for the app-open ad load callback (shrunk name). */
public abstract class b_2 {
    /** Loaded; the argument is the ad. */
    public void e(Object ad) {
    }

    /** Failed to load. */
    public void c(k_2 error) {
    }
}
