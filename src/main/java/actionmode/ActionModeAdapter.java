package actionmode;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

/** Stands for androidx.appcompat.view.SupportActionModeWrapper under the names its callers use. */
public class ActionModeAdapter extends SupportActionModeWrapper {
    /** mWrappedObject, package-private there. */
    public final ActionMode wrapped;

    public ActionModeAdapter(Context context, ActionMode mode) {
        super(context, mode);
        this.wrapped = mode;
    }
}
