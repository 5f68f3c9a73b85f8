package app.dialogs;

import app.dialog.DialogResults;
import app.messagebox.DialogResult;

/** Dialog result checks under the name the main screen uses. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Whether the dialog was answered with its positive button. */
    public static boolean isPlatformDefault(DialogResult result) {
        return DialogResults.isPositive(result);
    }
}
