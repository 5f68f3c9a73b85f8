package app.actions4;

import app.di2.AppComponents;

import app.foreground.ForegroundLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * One class serves several lazy suppliers, selected by kind, which is fixed at construction.
 */
public final class LazyProvider implements Function0 {

    public final int kind;

    public final GenericListFragment fragment;

    public LazyProvider(GenericListFragment genericListFragment, int i) {
        this.kind = i;
        this.fragment = genericListFragment;
    }

    // Kind 0 resolves the launcher from the fragment's component scope; any other kind yields the fragment itself.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Resolves anew on every invoke; nothing is cached here.
                return AppComponents.of(this.fragment).resolve(null, null, Reflection.getOrCreateKotlinClass(ForegroundLauncher.class));
            default:
                return this.fragment;
        }
    }
}
