package l6;

/** Stand-in for a shrunk Mobile Ads visibility listener. */
public interface nd0 {
    void A(boolean visible);
}
