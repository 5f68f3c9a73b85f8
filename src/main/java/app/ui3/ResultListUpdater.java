package app.ui3;

import app.items.ItemSubmit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of the app list's flows, chosen by kind: kind 0 takes the screen state's requests
 * (an ItemSubmit selects its package), kind 1 takes the send queue's requests and reloads the list.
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
                this.fragment.loadAppList();
                return Unit.INSTANCE;
        }
    }
}
