package app.extras.core;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/**
 * Stands for androidx.lifecycle.viewmodel.MutableCreationExtras (a final class) under the names its
 * callers use: a CreationExtras whose entries start as a copy of the given extras.
 */
public class MutableCreationExtras extends creation.Extras {
    /**
     * The entries, the same map CreationExtras keeps. A method, not a field: Kotlin callers read it
     * as the property map, and a Java field map would clash with CreationExtras' own (KT-56386).
     */
    public final Map<CreationExtras.Key<?>, Object> getMap() {
        return getMap$lifecycle_viewmodel_release();
    }

    public MutableCreationExtras() {
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        getMap().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    /** MutableCreationExtras.set(key, value). */
    public final <T> void set(CreationExtras.Key<T> key, T value) {
        getMap().put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap().get(key);
    }
}
