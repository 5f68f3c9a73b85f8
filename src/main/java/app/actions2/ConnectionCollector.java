/*
 * Runs a coroutine that collects the activity's update flow and hands the items to a
 * TaskDispatcher built for that activity. invoke makes a fresh copy through create and starts it
 * in invokeSuspend, which records state 1 before suspending in collect so that the resume takes
 * the finishing branch.
 */
package app.actions2;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import app.dispatch.ContinuationContext;

import coroutine.CoroutineSingletons;

import flows.UpdateFlow;

import kotlinx.coroutines.CoroutineScope;

import state.ActivityState;

public final class ConnectionCollector extends coroutines.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    /**
     * 0 before the first run and 1 once collect has been started; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int suspendState;
    public final MainActivity activity;

    public ConnectionCollector(MainActivity activity, ContinuationContext continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        return new ConnectionCollector(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ConnectionCollector) create(ContinuationContext.of(continuation), coroutineScope)).invokeSuspend(core.UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int suspendState = this.suspendState;
        String[] strings = decoder.StringDecoder.strings;
        // State 1: resumed after the collection finished
        if (suspendState != 0) {
            if (suspendState != 1) {
                throw new IllegalStateException(decoder.StringDecoder.decode(-170144645369002L, strings));
            }
            results.ResultChecks.throwOnFailure(result);
            return core.UnitValue.INSTANCE;
        }
        results.ResultChecks.throwOnFailure(result);
        BaseActivity activity = this.activity;
        ActivityState state = activity.getActivityState();
        checks.Checks.checkNotNullValue(state, decoder.StringDecoder.decode(-170677221313706L, strings));
        UpdateFlow flow = state.updates;
        TaskDispatcher task = new TaskDispatcher(activity, 0);
        // Set before collect is called so that a resume of this continuation lands in the state-1
        // branch.
        this.suspendState = 1;
        // getClass throws NullPointerException here if updates is null, before collect is reached.
        flow.getClass();
        UpdateFlow.collect(flow, task, this);
        return coroutineSuspended;
    }
}
