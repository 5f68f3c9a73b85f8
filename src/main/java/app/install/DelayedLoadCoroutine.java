/*
 * Waits one second, then looks up the view model's current command in the config store and
 * collects the resulting flow into a TaskDispatcher bound to the same view model. invokeSuspend is
 * a resumable state machine: label 0 starts the delay, label 1 resumes after it, and label 2
 * follows collect. Config and command are read only after the delay, so values set during that
 * second are the ones used.
 */
package app.install;

import app.actions2.TaskDispatcher;
import app.base.Unit;
import app.callbacks.CacheContinuation;
import app.checks.Checks;
import app.library.ConfigStore;
import app.coroutines.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.errors.CryptoException;
import app.flow.DataFlow;
import app.flow.DataFlowImpl;
import app.network.ValuePair;
import app.result.ResultChecks;
import app.scope.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringDecoder;
import coroutine.CoroutineSingletons;

public final class DelayedLoadCoroutine extends BaseCoroutine implements CacheContinuation {
    /**
     * Resume point: 0 before the delay, 1 after it, 2 after collect; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final ConsoleViewModel viewModel;

    public DelayedLoadCoroutine(ConsoleViewModel consoleViewModel, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.viewModel = consoleViewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new DelayedLoadCoroutine(this.viewModel, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((DelayedLoadCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            // label is set before the delay so that a suspended delay resumes here in the label 1
            // branch, which falls through to the lookup.
            this.label = 1;
            if (CoroutineBuilders.delay(1000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else if (i == 1) {
            ResultChecks.throwOnFailure(obj);
        } else if (i != 2) {
            throw new IllegalStateException(StringDecoder.decode(-20589589154986L, StringDecoder.primaryTable));
        } else {
            // Collect is only expected to end by not returning; reaching this state throws
            // CryptoException instead of producing a value.
            ResultChecks.throwOnFailure(obj);
            throw new CryptoException();
        }
        ConsoleViewModel consoleViewModel = this.viewModel;
        ValuePair valuePair = consoleViewModel.config;
        String str = consoleViewModel.command;
        // getClass() on a null reference throws NullPointerException, so this fails fast when
        // config is missing, as the same call does for the store below.
        valuePair.getClass();
        Checks.checkNotNull(str, StringDecoder.decode(-50473971600554L, StringDecoder.secondaryTable));
        ConfigStore configStore = valuePair.store;
        configStore.getClass();
        StringDecoder.decode(-9250875493546L, StringDecoder.tertiaryTable);
        kotlinx.coroutines.flow.Flow flow = configStore.dao.observe(str);
        TaskDispatcher dispatcher = new TaskDispatcher(consoleViewModel, 4);
        this.label = 2;
        ((kotlinx.coroutines.flow.Flow) flow).collect(dispatcher, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

}
