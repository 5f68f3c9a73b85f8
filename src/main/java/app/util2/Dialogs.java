package app.util2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.icons.ScreenController;
import app.messagebox.DialogParams;
import app.messagebox.ShowDialogAction;
import builders.ItemViewCallback;

/** Shows a dialog over a screen's activity, as MainActivity does; one with a footer or OK/cancel buttons has an edit box. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void showDialog(Fragment host, DialogParams params) {
        // A dialog given a footer asks for text (its edit box starts filled with the footer), and so
        // does the OK/cancel one, the key entry, whose footer is null while no key is stored.
        ScreenController controller = params.footer != null || params.style == app.messagebox.DialogTypes.STYLE_OK_CANCEL
                ? new app.messagebox.EditDialogView(host.getLayoutInflater(), params)
                : new ScreenController(host.requireActivity(), params);
        controller.bindDescription((ItemViewCallback) controller.fourth);
        coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), null, null, new ShowDialogAction(controller, null), 3);
    }
}
