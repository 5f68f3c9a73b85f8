package creation;

import extras.ModelExtras;

/** Stands for androidx.lifecycle.viewmodel.CreationExtras under the name its callers use. */
public abstract class Extras extends ModelExtras {
}
