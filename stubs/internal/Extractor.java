package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (media extractor): only what LoaderUtils uses. */
public interface Extractor {
}
