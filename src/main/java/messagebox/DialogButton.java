package messagebox;

import app.messagebox.DialogKind;
import app.messagebox.DialogOwner;
import app.messagebox.DialogStyle;

/** The dialog buttons the app actions name: confirm, cancel and delete. */
public final class DialogButton implements DialogKind, DialogStyle, DialogOwner {
    public static final DialogButton CONFIRM = new DialogButton();
    public static final DialogButton CANCEL = new DialogButton();
    public static final DialogButton DELETE = new DialogButton();

    private DialogButton() {
    }
}
