package reporting;

/** Another name for the app's debug log (logging.ErrorLog). */
public class ErrorReporter extends logging.ErrorLog {
}
