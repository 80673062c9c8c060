/*
 * Logs debug messages through one shared instance, with tags built by tagWithPrefix.
 */
package app.work.logger;

import android.util.Log;

/** Debug logging for the work-constraint classes, under tags that share one prefix. */
public class WorkLogger {
    private static final String PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static String tagWithPrefix(String tag) {
        String prefixed = PREFIX + tag;
        // A 22-character tag becomes 25 characters with the prefix and is cut to 23, losing its
        // last two characters.
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
