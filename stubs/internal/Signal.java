package internal;

/** Stand-in for a merged library interface AdsManager implements. */
public interface Signal {
    void fire();
}
