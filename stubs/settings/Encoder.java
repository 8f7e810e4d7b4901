package settings;

/** Stand-in for a shrunk library type merged into LoaderUtils (encoder): only what LoaderUtils uses. */
public class Encoder {
}
