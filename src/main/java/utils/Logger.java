/*
 * One shared instance writes each message as a debug log entry under the Updater tag.
 */
package utils;

import android.util.Log;

/** The updater's log. */
public final class Logger {
    private static final Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void log(String msg) {
        Log.d("Updater", msg);
    }
}
