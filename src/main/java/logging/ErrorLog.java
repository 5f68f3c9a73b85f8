package logging;

import android.util.Log;

/**
 * The app's debug log: a line of text, or a caught exception with its stack trace, written to the
 * system log. The other ErrorLog names (app.logging, app.log, app.errors, app.locale, errors)
 * extend this one.
 */
public class ErrorLog {
    private static final String TAG = "ErrorLog";

    /** A text line, or a Throwable with its stack trace. */
    public static void log(Object message) {
        if (message instanceof Throwable) {
            Log.e(TAG, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void logException(Throwable error) {
        log(error);
    }

    public static void report(Throwable error) {
        log(error);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
