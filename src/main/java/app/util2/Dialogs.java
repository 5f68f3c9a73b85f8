package app.util2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.icons.ScreenController;
import app.messagebox.DialogParams;
import app.messagebox.ShowDialogAction;
import builders.ItemViewCallback;

/** Shows a dialog over a screen's activity, as MainActivity does. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void showDialog(Fragment host, DialogParams params) {
        ScreenController controller = new ScreenController(host.requireActivity(), params);
        controller.bindDescription((ItemViewCallback) controller.fourth);
        coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), null, null, new ShowDialogAction(controller, null), 3);
    }
}
