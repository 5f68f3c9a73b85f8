package tasks;

import java.util.ArrayDeque;

import app.dispatch.ContinuationContext;
import callbacks.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import queuestate.QueueState;
import queuestate.StateHolder;
import results.ResultChecks;

/**
 * Runs the steps left in the queue (each a Function0) in order, then puts the state back to IDLE,
 * stops the runner and runs the completion action; ScreenController.onCompleted launches it on a
 * background dispatcher.
 */
public final class DrainQueueTask extends BaseCoroutine implements Function2<Object, Object, Object> {
    public final QueueRunner runner;
    public final StateHolder stateHolder;
    public final ArrayDeque<?> queue;
    public final Action next;

    public DrainQueueTask(QueueRunner runner, StateHolder stateHolder, ArrayDeque<?> queue, Action next,
            ContinuationContext completion) {
        super(2, completion);
        this.runner = runner;
        this.stateHolder = stateHolder;
        this.queue = queue;
        this.next = next;
    }

    @Override
    public ContinuationContext create(ContinuationContext completion, Object value) {
        return new DrainQueueTask(runner, stateHolder, queue, next, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DrainQueueTask) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Object step;
        while ((step = queue.poll()) != null) {
            ((Function0<?>) step).invoke();
        }
        stateHolder.update(QueueState.IDLE);
        runner.active = false;
        next.invoke();
        return Unit.INSTANCE;
    }
}
