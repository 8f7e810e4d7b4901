package callbacks;

/** Stand-in for a shrunk library type merged into LoaderUtils (failure callback): only what LoaderUtils uses. */
public interface Callback {
    void reportFailure(Throwable error, String reason, float duration);
}
