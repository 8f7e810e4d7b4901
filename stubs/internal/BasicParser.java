package internal;

/** Stand-in for a merged library parser. */
public class BasicParser implements Parser {
}
