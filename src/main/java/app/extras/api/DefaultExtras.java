package app.extras.api;

import androidx.lifecycle.viewmodel.CreationExtras;

import extras.ModelExtras;

/** Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty under the names its callers use. */
public final class DefaultExtras extends ModelExtras {
    /** CreationExtras.Empty.INSTANCE. */
    public static final DefaultExtras INITIAL = new DefaultExtras();

    private DefaultExtras() {
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return null;
    }
}
