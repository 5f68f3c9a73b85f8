package app.install;

import android.os.Handler;
import android.os.Looper;
import continuation.Continuation;
import core.Unit;
import functions.Function2;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import result.ResultChecks;
import suspension.SuspendLambda;

/** Shows the console's stored lines again, in the colour mode just chosen; the output is set on the main thread. */
public final class SyncJob extends SuspendLambda implements Function2 {

    public final ConsoleViewModel viewModel;

    public SyncJob(ConsoleViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new SyncJob(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SyncJob) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        ConsoleViewModel viewModel = this.viewModel;
        List lines = viewModel.config.store.task.snapshot(viewModel.command);
        new Handler(Looper.getMainLooper()).post(() -> ConsoleViewModel.updateOutput(viewModel, lines));
        return Unit.INSTANCE;
    }
}
