package app.result;

/** Result codes of activity results. */
public final class ResultConstants {
    /** The code a result has when none was set: Activity.RESULT_CANCELED. */
    public static final int DEFAULT_CODE = android.app.Activity.RESULT_CANCELED;

    private ResultConstants() {
    }
}
