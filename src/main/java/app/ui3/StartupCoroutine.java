/*
 * Runs a suspendable block that collects the state flow of an AppListFragment and feeds each value
 * to a ResultListUpdater. The label field tracks progress: at 0 it starts the collection and
 * suspends. At 1 it is resumed only when collection has returned, and it then throws because that
 * return is not expected.
 */
package app.ui3;

import app.callbacks.CacheContinuation;
import app.coroutines.BaseCoroutine;
import app.core.Unit;
import app.dispatch.ContinuationContext;
import kotlin.KotlinNothingValueException;
import app.flow.FlowSource;
import app.result.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringDecoder;
import coroutine.CoroutineSingletons;

public final class StartupCoroutine extends BaseCoroutine implements CacheContinuation {
    public final AppListFragment viewModel;
    /**
     * 0 before collection starts, 1 once collect has been called; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;

    public StartupCoroutine(AppListFragment appListFragment, ContinuationContext continuation) {
        super(2, continuation);
        this.viewModel = appListFragment;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        // The value argument is not used; the new instance only carries the same fragment and the
        // given continuation.
        return new StartupCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((StartupCoroutine) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
        // Returns COROUTINE_SUSPENDED whatever invokeSuspend produced.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.checkResult(obj);
            AppListFragment appListFragment = this.viewModel;
            kotlinx.coroutines.flow.Flow flow = appListFragment.getState().flow;
            ResultListUpdater resultListUpdater = new ResultListUpdater(appListFragment, 0);
            // Set before collect so that resuming this continuation enters the label 1 branch
            // instead of starting a second collection.
            this.label = 1;
            // The return value of collect is ignored; the method reports suspension either way.
            flow.collect(resultListUpdater, this);
            return coroutineSingletons;
        }
        if (i != 1) {
            throw new IllegalStateException(StringDecoder.lookup(-82359808806058L, StringDecoder.strings));
        }
        ResultChecks.checkResult(obj);
        // Collecting the flow never finishes normally.
        throw new KotlinNothingValueException();
    }
}
