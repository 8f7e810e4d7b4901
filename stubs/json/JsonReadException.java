package json;

import java.io.IOException;

/** Stand-in for a shrunk library type merged into LoaderUtils (animation JSON error): only what LoaderUtils uses. */
public class JsonReadException extends IOException {
}
