package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (error reporter): only what LoaderUtils uses. */
public interface ErrorReporter {
    void reportError(Throwable error, String message);
}
