package tasks;

/** Stand-in for a shrunk library type merged into LoaderUtils (wrapper): only what LoaderUtils uses. */
public interface Wrapper {
    Object get();
}
