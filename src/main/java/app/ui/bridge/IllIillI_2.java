package app.ui.bridge;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

/** Stands for androidx.fragment.app.Fragment under the names its callers use. */
public abstract class IllIillI_2 extends Fragment implements app.extras.owner.ExtrasOwner {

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

    /** Fragment.requireContext(). */
    public final Context lIIIIiiIl() {
        return requireContext();
    }
}
