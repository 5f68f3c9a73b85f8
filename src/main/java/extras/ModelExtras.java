package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stands for androidx.lifecycle.viewmodel.CreationExtras under the names its callers use. */
public abstract class ModelExtras extends CreationExtras {

    /**
     * The extras as this type: the object itself when it already is one, else a copy of its
     * entries, since the library's own extras are not instances of this class.
     */
    public static ModelExtras of(CreationExtras extras) {
        if (extras instanceof ModelExtras) {
            return (ModelExtras) extras;
        }
        return new app.extras.core.MutableCreationExtras(extras);
    }
}
