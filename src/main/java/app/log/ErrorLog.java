package app.log;

/** The app's debug log (see logging.ErrorLog). */
public class ErrorLog extends logging.ErrorLog {
}
