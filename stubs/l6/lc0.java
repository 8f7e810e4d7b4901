package l6;

/** Stand-in for a shrunk Mobile Ads web view: v0 marks it shown, x is its controller. */
public class lc0 extends fy {
    final qc0 controller = new qc0();

    public void v0() {
    }

    public Object x() {
        return controller;
    }
}
