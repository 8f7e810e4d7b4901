package adcore;

/** Stand-in for the Mobile Ads logger, under the name the code uses. */
public class AdLog {
    public static void error(String message, Throwable error) {
        l6.i80.e(message, error);
    }

    public static void warn(String message, Throwable error) {
        l6.i80.h(message, error);
    }
}
