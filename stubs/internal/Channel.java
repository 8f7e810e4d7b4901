package internal;

/** Stand-in for a merged library type. */
public interface Channel {
}
