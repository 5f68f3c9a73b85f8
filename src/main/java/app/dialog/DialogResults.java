package app.dialog;

import app.messagebox.DialogResult;
import app.messagebox.DialogTypes;

/**
 * Tells which button a dialog result came from.
 */
public final class DialogResults {

    private DialogResults() {
    }

    public static boolean isPositive(DialogResult result) {
        return result.owner == DialogTypes.RESULT_POSITIVE;
    }

    public static boolean isNegative(DialogResult result) {
        return result.owner == DialogTypes.RESULT_NEGATIVE;
    }

    public static boolean isNeutral(DialogResult result) {
        return result.owner == DialogTypes.RESULT_NEUTRAL;
    }
}
