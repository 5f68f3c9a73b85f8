package owners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import app.state.StateOwner;

/**
 * Stands for androidx.savedstate.Recreator (kind 0, the one used): when the owner is created again,
 * it rebuilds the components its saved state registry asked to be rebuilt.
 */
public final class StateObserver implements LifecycleEventObserver {
    private final Recreator recreator;
    public final int kind;

    public StateObserver(StateOwner owner, int kind) {
        this.kind = kind;
        this.recreator = new Recreator(new SavedStateRegistryOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }

            @Override
            public SavedStateRegistry getSavedStateRegistry() {
                return owner.getStateHolder();
            }
        });
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the first ON_CREATE matters; the observer then leaves.
        if (event == Lifecycle.Event.ON_CREATE) {
            source.getLifecycle().removeObserver(this);
            recreator.onStateChanged(source, event);
        }
    }
}
