package tasks;

/** Stand-in for a shrunk library type merged into LoaderUtils (unwrapping factory): only what LoaderUtils uses. */
public interface JsonFactory {
    Object unwrap(Wrapper wrapper);
}
