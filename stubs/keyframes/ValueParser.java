package keyframes;

/** Stand-in for a shrunk library type merged into LoaderUtils (animation value parser): only what LoaderUtils uses. */
public interface ValueParser {
}
