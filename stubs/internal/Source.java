package internal;

/** Stand-in for a merged library marker interface AdsManager implements. */
public interface Source {
}
