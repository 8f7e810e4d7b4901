package i5;

/** Stand-in for the loader used when building fails (shrunk name): it has no unit, so loads fail. */
public class w2_2 extends f0_2 {
    public w2_2(x2_2 noOp) {
        super(null);
    }
}
