package internal;

import keyframes.ValueParser;

/** Stand-in for a shrunk library type merged into LoaderUtils (animation value parser): only what LoaderUtils uses. */
public class ScaledValueParser implements ValueParser {
    public static final ScaledValueParser INSTANCE = new ScaledValueParser();
}
