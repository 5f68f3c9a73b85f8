package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callback of the app list, chosen by kind; kind 6 reloads the list once an index is chosen. */
public final class FragmentCallback implements Function1 {
    public final AppListFragment fragment;
    public final int kind;

    public FragmentCallback(AppListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.fragment.loadAppList();
        return Unit.INSTANCE;
    }
}
