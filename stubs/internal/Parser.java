package internal;

/** Stand-in for a merged library parser type. */
public interface Parser {
}
