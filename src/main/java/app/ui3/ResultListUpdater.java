package app.ui3;

import app.items.ItemSubmit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of the app list's flows, chosen by kind: kind 0 takes the screen state's requests
 * (an ItemSubmit selects its package), kind 1 takes the lists the send queue carries and shows them with their count.
 */
public final class ResultListUpdater implements FlowCollector {
    public final AppListFragment fragment;
    public final int kind;

    public ResultListUpdater(AppListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                if (value instanceof ItemSubmit) {
                    this.fragment.packageName = ((ItemSubmit) value).name;
                }
                return Unit.INSTANCE;
            default:
                // The list to show: the adapter gets it and the count shows its size.
                if (value instanceof java.util.List) {
                    java.util.List list = new java.util.ArrayList((java.util.List) value);
                    if (this.fragment.appListAdapter != null) {
                        this.fragment.appListAdapter.submitList(list);
                    }
                    if (this.fragment.binding != null) {
                        this.fragment.binding.detailText.setText(String.valueOf(list.size()));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
