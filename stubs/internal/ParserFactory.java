package internal;

/** Stand-in for a merged library interface AdsManager implements. */
public interface ParserFactory {
    Parser[] createParsers();
}
