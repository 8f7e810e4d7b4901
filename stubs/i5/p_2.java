package i5;

import l6.rr;

/** Stand-in for the Mobile Ads flag store (shrunk name): c.a(flag) reads a flag's value. */
public class p_2 {
    public static final p_2 d = new p_2();
    public final Store c = new Store();

    public static class Store {
        public Object a(rr.Flag flag) {
            return flag.e();
        }
    }
}
