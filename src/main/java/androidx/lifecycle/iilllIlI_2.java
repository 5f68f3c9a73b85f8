package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Stands for androidx.lifecycle.SavedStateViewModelFactory (final there) under the names its
 * callers use: a factory that attaches saved state handles, with the lifecycle and registry it
 * attaches them to (lifecycle null when there is none).
 */
public abstract class iilllIlI_2 extends ViewModelProvider.OnRequeryFactory implements lill_2 {
    public final Lifecycle lIliIIiIIl_2;
    public final SavedStateRegistry ilIIIII;

    protected iilllIlI_2(Lifecycle lifecycle, SavedStateRegistry registry) {
        this.lIliIIiIIl_2 = lifecycle;
        this.ilIIIII = registry;
    }
}
