package settings;

/** Stand-in for a shrunk library type merged into LoaderUtils (decoder): only what LoaderUtils uses. */
public class Decoder {
}
