package l6;

/** Stand-in for a shrunk Mobile Ads web view controller: r refreshes it. */
public class qc0 {
    public void r() {
    }
}
