package c6;

/** Stand-in for the Mobile Ads preconditions helper (shrunk name). */
public class m_2 {
    public static <T> T j(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
