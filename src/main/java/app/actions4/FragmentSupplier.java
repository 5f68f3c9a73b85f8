package app.actions4;

import app.functions.Factory;

/** Supplies the generic list screen itself, whose ViewModelStore holds its view model; kind is the use (0 or 1). */
public final class FragmentSupplier implements Factory {
    public final GenericListFragment fragment;
    public final int kind;

    public FragmentSupplier(GenericListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
