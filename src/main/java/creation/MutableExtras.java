package creation;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stands for androidx.lifecycle.viewmodel.MutableCreationExtras under the name its callers use. */
public class MutableExtras extends app.extras.core.MutableCreationExtras {

    public MutableExtras(CreationExtras initialExtras) {
        super(initialExtras);
    }
}
