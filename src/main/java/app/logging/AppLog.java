package app.logging;

/** The app's debug log (see logging.ErrorLog) under the names its callers use. */
public class AppLog extends logging.ErrorLog {
    public static void info(String message) {
        log(message);
    }

    public static void error(Throwable error) {
        log(error);
    }
}
