package androidx.fragment.app;

/** Stand-in for a shrunk string-builder helper merged into the fragment package. */
public class i0_2 {
    public static StringBuilder e(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
