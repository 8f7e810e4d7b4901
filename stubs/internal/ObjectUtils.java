package internal;

import java.util.Objects;

/** Stand-in for a shrunk library type merged into LoaderUtils (object helper): only what LoaderUtils uses. */
public class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
