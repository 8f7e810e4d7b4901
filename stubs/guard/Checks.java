package guard;

/** Stand-in for the Mobile Ads preconditions helper, under the name AdmobNativeHelper uses. */
public class Checks {
    public static <T> T notNull(T value, String message) {
        return c6.m_2.j(value, message);
    }
}
