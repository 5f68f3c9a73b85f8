/*
 * Runs a short delayed task as a coroutine body: on its first run it suspends for 500 ms, and when
 * resumed it calls the captured task's invoke(). The label field records how far the body got, so
 * resuming continues after the delay instead of starting again.
 */
package app.install;

import continuation.Continuation;
import core.Unit;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import coroutine.CoroutineSingletons;
import result.ResultChecks;
import strings.StringDecoder;
import suspension.SuspendLambda;
import tasks.Task;

public final class CoroutineBuilderKt extends SuspendLambda implements Function2 {

    /**
     * Resume point: 0 means not started and 1 means the delay was requested; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final Task state;

    public CoroutineBuilderKt(Task state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        // Each new instance shares the captured task but starts at label 0.
        return new CoroutineBuilderKt(this.state, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Every call builds a fresh instance bound to the caller's continuation and runs it up to
        // its first suspension.
        return ((CoroutineBuilderKt) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String[] strings = StringDecoder.table;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-41299921456298L, strings));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // The label is set before the delay so a resume lands in the label-1 branch and skips
            // the delay.
            this.label = 1;
            if (BuildersKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // This is reached either when the delay returned without suspending or when the body is
        // resumed after it.
        this.state.invoke();
        return Unit.INSTANCE;
    }
}
