/*
 * Supplies one of two values through Factory.get, picked by the kind given at construction: the
 * host from the HostContract, or a ResourceHelper looked up by class key in the app components for
 * that host.
 */
package app.ui3;

import app.callbacks.Factory;
import app.di2.AppComponents;
import app.ui.bridge.HostContract;
import app.runtime.ClassKeys;
import app.icons.ResourceHelper;

public final class DependencySupplier implements Factory {
    public final int kind;
    public final HostContract host;

    public DependencySupplier(int i, HostContract hostContract) {
        this.kind = i;
        this.host = hostContract;
    }

    @Override // app.callbacks.Factory
    public final Object get() {
        // Kind 0 returns the host, and every other kind, negative ones included, goes to the
        // ResourceHelper lookup.
        switch (this.kind) {
            case 0:
                return this.host.requireHost();
            default:
                return AppComponents.of(this.host).get(null, null, ClassKeys.keyOf(ResourceHelper.class));
        }
    }
}
