package values;

/** Stand-in for a shrunk library type merged into LoaderUtils (value registry): only what LoaderUtils uses. */
public class ValueRegistry {
    public static final ValueStore store = new ValueStore();
}
