/*
 * Acts as a factory for a settings fragment, picked by the kind given at construction. Kind 0
 * returns a WeakDocumentRef resolved from the app components for that fragment, and any other kind
 * returns the fragment itself.
 */
package app.ui3;

import app.callbacks.Factory;
import app.di2.AppComponents;
import app.runtime.ClassKeys;
import app.icons.WeakDocumentRef;

public final class LazyValueProvider implements Factory, app.functions.Factory {
    public final int kind;
    public final SettingsFragment host;

    public LazyValueProvider(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.host = settingsFragment;
    }

    @Override // app.callbacks.Factory
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AppComponents.of(this.host).get(null, null, ClassKeys.keyOf(WeakDocumentRef.class));
            default:
                return this.host;
        }
    }
}
