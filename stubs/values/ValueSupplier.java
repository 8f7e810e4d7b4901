package values;

/** Stand-in for a shrunk library type merged into LoaderUtils (value supplier): only what LoaderUtils uses. */
public interface ValueSupplier {
    Object getValue();
}
