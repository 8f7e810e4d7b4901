package i5;

/** Stand-in for the Mobile Ads initialisation listener binder (shrunk name). */
public class m2_2 {
    public final n2_2 manager;

    public m2_2(n2_2 manager) {
        this.manager = manager;
    }
}
