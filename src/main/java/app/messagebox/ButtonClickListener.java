/*
 * Turns a dialog click into a DialogResult and passes it to the owning ScreenController's
 * dispatchEvent. The action fixed at construction picks the result: 0, 1 and 2 give the positive,
 * negative and neutral results, and any other value handles the click as a list-item pick.
 */
package app.messagebox;

import android.content.DialogInterface;

import app.icons.ScreenController;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int buttonId;
    public final ScreenController owner;

    public ButtonClickListener(ScreenController screenController, int action) {
        this.buttonId = action;
        this.owner = screenController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogResult dialogResult;
        // Actions 0 to 2 ignore which. For any other action the owner must be a ListDialogView,
        // and which (the clicked item position) is stored before dispatch so that its
        // dispatchEvent can copy it into the result.
        switch (this.buttonId) {
            case 0:
                dialogResult = new DialogResult(DialogTypes.RESULT_POSITIVE);
                this.owner.dispatchEvent(dialogResult);
                return;
            case 1:
                dialogResult = new DialogResult(DialogTypes.RESULT_NEGATIVE);
                this.owner.dispatchEvent(dialogResult);
                return;
            case 2:
                dialogResult = new DialogResult(DialogTypes.RESULT_NEUTRAL);
                this.owner.dispatchEvent(dialogResult);
                return;
            default:
                ListDialogView listDialogView = (ListDialogView) this.owner;
                listDialogView.selectedIndex = which;
                listDialogView.dispatchEvent(new DialogResult(DialogTypes.RESULT_POSITIVE));
                return;
        }
    }
}
