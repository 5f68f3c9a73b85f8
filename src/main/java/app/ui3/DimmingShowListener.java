/*
 * An OnShowListener that dims the window behind a bottom-sheet dialog once it is shown.
 */
package app.ui3;

import android.content.DialogInterface;
import android.view.Window;

import checks.NullChecks;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import strings.StringDecoder;

/**
 * {@link DialogInterface.OnShowListener} that sets the dialog window dim amount to 30%.
 */
public final class DimmingShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialog) {
        NullChecks.checkArgument(dialog,
                StringDecoder.decode(-116637942795434L, StringDecoder.table));
        // The dialog must be a BottomSheetDialog, or the cast throws. A null window is skipped
        // without dimming.
        Window window = ((BottomSheetDialog) dialog).getWindow();
        if (window != null) {
            window.setDimAmount(0.3f);
        }
    }
}
