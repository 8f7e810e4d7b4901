package values;

/** Stand-in for a shrunk library type merged into LoaderUtils (value store): only what LoaderUtils uses. */
public class ValueStore {
}
