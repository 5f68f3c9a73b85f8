package errors;

/** The app's debug log (see logging.ErrorLog). */
public class ErrorLog extends logging.ErrorLog {
}
