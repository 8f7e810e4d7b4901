package androidx.activity.result;

/** Stand-in for the Mobile Ads full-screen content callback (FullScreenContentCallback, relocated). */
public abstract class c_2 {
    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void d() {
    }

    /** Shown. */
    public void f() {
    }
}
