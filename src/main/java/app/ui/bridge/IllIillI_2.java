package app.ui.bridge;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stands for androidx.fragment.app.Fragment under the names its callers use. It is a
 * BottomSheetDialogFragment so the app's bottom sheets share the base fragment; one placed in a
 * container shows no dialog (DialogFragment.onCreate).
 */
public abstract class IllIillI_2 extends BottomSheetDialogFragment implements app.extras.owner.ExtrasOwner {

    /** Fragment.isAdded(). */
    public final boolean lIllllli() {
        return isAdded();
    }

    /** Fragment.getString(resId). */
    public final String iIlilliIl(int resId) {
        return getString(resId);
    }

    /** Fragment.getResources(). */
    public final Resources iiIIllI() {
        return getResources();
    }

    /** registerForActivityResult(contract, callback). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final CommandRunner createFlow(androidx.activity.result.contract.ActivityResultContract contract,
            androidx.activity.result.ActivityResultCallback callback) {
        return new CommandRunner(registerForActivityResult(contract, callback));
    }

    /** Fragment.requireContext(). */
    public final Context lIIIIiiIl() {
        return requireContext();
    }
}
