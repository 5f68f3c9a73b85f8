package app.focus;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui2.InstallFormController;
import app.ui3.FavoriteSheetFragment;

/**
 * Focus listener chosen by kind: kind 2 resets an install form whose empty field loses focus,
 * kind 3 expands the favourite sheet when its field gains focus, so the keyboard does not cover it.
 */
public class SheetFocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    public SheetFocusListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.kind == 2) {
            InstallFormController controller = (InstallFormController) this.owner;
            if (!hasFocus && ((EditText) view).getText().length() == 0) {
                controller.reset();
            }
            return;
        }
        Dialog dialog = ((FavoriteSheetFragment) this.owner).getDialog();
        if (hasFocus && dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
