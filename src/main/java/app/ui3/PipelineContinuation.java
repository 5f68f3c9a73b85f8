package app.ui3;

import app.callbacks.Factory;

/**
 * Owner producer of AppListFragment: gives the fragment itself, whose ViewModelStore holds the model.
 */
public final class PipelineContinuation implements Factory {
    public final int variant;
    public final AppListFragment owner;

    public PipelineContinuation(AppListFragment owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    // Variant 0 backs a lazy whose value nobody reads; both variants hand back the owner.
    @Override
    public final Object get() {
        return this.owner;
    }
}
