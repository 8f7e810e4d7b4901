package s8;

/** Stand-in for Crashlytics' core (CrashlyticsCore under its shrunk name): holds its arbiter. */
public class u_2 {
    public final z b;

    public u_2(z arbiter) {
        this.b = arbiter;
    }
}
