package work;

import android.util.Log;

/** Stand-in for WorkManager's logger. */
public class Logger {
    static final Logger instance = new Logger();

    /**
     * No length cap here, unlike WorkManager, which truncates long tags.
     */
    public static String createTag(String name) {
        return "WM-" + name;
    }

    public static Logger get() {
        return instance;
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
