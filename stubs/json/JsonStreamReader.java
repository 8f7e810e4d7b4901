package json;

/** Stand-in for a shrunk library type merged into LoaderUtils (animation JSON reader): only what LoaderUtils uses. */
public class JsonStreamReader {
}
