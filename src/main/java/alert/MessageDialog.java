package alert;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/** A built message dialog; hands on to the alert dialog it wraps. */
public final class MessageDialog {
    public final AlertDialog dialog;

    public MessageDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void show() {
        dialog.show();
    }

    public final Button getButton(int which) {
        return dialog.getButton(which);
    }

    public final View findViewById(int id) {
        return dialog.findViewById(id);
    }
}
