package numbers;

import keyframes.ValueParser;

/** Stand-in for a shrunk library type merged into LoaderUtils (animation value parser): only what LoaderUtils uses. */
public class ScalableValueParser implements ValueParser {
    public static final ScalableValueParser INSTANCE = new ScalableValueParser();
}
