package i5;

/** Stand-in for the Mobile Ads client registry (shrunk name): f.b is the client factory. */
public class o {
    public static final o f = new o();
    public final m_2 b = new m_2();
}
