package l6;

/** Stand-in for a shrunk precondition: the value must not be null. */
public class yy1 {
    public static <T> T l(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return value;
    }
}
