package app.install;

import app.transfer.SyncWorker;

/** The setup check the setup screen shows as loading: the view model's sync worker checks the steps. */
public final class LoadingCoroutine extends continuations.BaseCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReaderViewModel viewModel;

    public LoadingCoroutine(ReaderViewModel viewModel, app.dispatch.ContinuationContext continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuation, Object o) {
        return new LoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LoadingCoroutine) create(app.dispatch.ContinuationContext.of(o1), o)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        SyncWorker worker = viewModel.snapshotSyncer.syncWorker;
        return worker.emit(new SetupStepHandler(viewModel, 0), true, this);
    }
}
