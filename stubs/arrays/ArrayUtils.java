package arrays;

import keyframes.ValueParser;

/** Stand-in for a shrunk library type merged into LoaderUtils (animation value parsers): only what LoaderUtils uses. */
public class ArrayUtils {
    public static final ValueParser parser = new ValueParser() {
    };
}
