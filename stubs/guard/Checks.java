package guard;

/** Stand-in for the Mobile Ads preconditions helper, under the name the code uses. */
public class Checks {
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
