/*
 * Handles clicks for the buttons of a bottom-sheet fragment, with one listener class serving
 * several buttons chosen by the index passed at construction. Index 0 reads the sheet's checkbox
 * and passes its state to the fragment's AppGroup through onConfirm, index 1 calls onCancel, and
 * any other index only closes the dialog. Every path ends by dismissing the fragment's dialog if
 * it still has one. The fragment's binding must be set before an index-0 click, since a missing
 * binding throws.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ui.binding.ScreenBinding;
import app.selection.AppGroup;
import runtime.Checks;
import strings.StringDecoder;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 confirms with the checkbox state, 1 cancels, any other value
     * only dismisses.
     */
    public final int switchIndex;
    public final UninstallSheetFragment owner;

    public DialogClickListener(UninstallSheetFragment uninstallSheetFragment, int i) {
        this.switchIndex = i;
        this.owner = uninstallSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        String[] strArr = StringDecoder.table;
        UninstallSheetFragment uninstallSheetFragment = this.owner;
        switch (this.switchIndex) {
            case 0:
                ScreenBinding screenBinding = uninstallSheetFragment.binding;
                // A null binding means the sheet's view does not exist; throwUninitialized reports
                // it, and the throw null ends the branch so the checkbox is never read through a
                // null binding.
                if (screenBinding == null) {
                    Checks.throwUninitialized(StringDecoder.decode(-117587130567850L, strArr));
                    throw null;
                }
                boolean isChecked = ((AppCompatCheckBox) screenBinding.checkBox).isChecked();
                AppGroup appGroup = uninstallSheetFragment.appGroup;
                // The group is optional: with none attached, the checkbox value is read but
                // dropped and the dialog still closes.
                if (appGroup != null) {
                    appGroup.onConfirm(isChecked);
                }
                // getDialog can return null when the fragment has no dialog, so dismissal is
                // skipped rather than failing.
                Dialog dialog = uninstallSheetFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                AppGroup appGroup2 = uninstallSheetFragment.appGroup;
                if (appGroup2 != null) {
                    appGroup2.onCancel();
                }
                Dialog dialog2 = uninstallSheetFragment.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            default:
                // Closes the dialog without notifying the listener
                AppGroup appGroup3 = uninstallSheetFragment.appGroup;
                Dialog dialog3 = uninstallSheetFragment.getDialog();
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
        }
    }
}
