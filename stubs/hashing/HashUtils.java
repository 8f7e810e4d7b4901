package hashing;

/** Stand-in for a shrunk library type merged into LoaderUtils (hash helper): only what LoaderUtils uses. */
public class HashUtils {
    /** Spreads the hash bits, as hash tables do. */
    public static int hash(Object o) {
        int h = o == null ? 0 : o.hashCode();
        return (int) (0x1b873593L * Integer.rotateLeft((int) (h * 0xcc9e2d51L), 15));
    }
}
