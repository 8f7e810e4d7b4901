package androidx.work;

/** Stand-in for WorkManager's Configuration under its shrunk name, with its Builder a_3. */
public class a_2 {
    public a_2(a_3 builder) {
    }

    public static class a_3 {
    }
}
