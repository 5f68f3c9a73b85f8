package app.install;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of the apps view model's flows, chosen by kind: kind 0 takes each list of installed
 * packages and rebuilds the shown list from it.
 */
public final class AppsCollector implements FlowCollector {
    public final AppsViewModel viewModel;
    public final int kind;

    public AppsCollector(AppsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            default:
                // The repository's flow holds each loaded list as a NonNullList.
                this.viewModel.updateList(value instanceof app.continuation.NonNullList ? ((app.continuation.NonNullList) value).items : (List) value);
                return Unit.INSTANCE;
        }
    }
}
