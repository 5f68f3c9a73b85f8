package app.control.tasks;

import app.coroutines.BaseCoroutine;
import app.data.WrappedTask;
import app.dispatch.ContinuationContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine that starts the device's service through the dispatcher and hands its answer (the
 * stored key, or null) to the listener's onNext.
 */
public final class StartServiceTask extends BaseCoroutine implements app.callbacks.CacheContinuation {
    public int label;
    public final RequestDispatcher dispatcher;
    public final WrappedTask listener;

    public StartServiceTask(RequestDispatcher dispatcher, WrappedTask listener, ContinuationContext completion) {
        super(2, completion);
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new StartServiceTask(this.dispatcher, this.listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartServiceTask) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            result = this.dispatcher.startService(this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.listener.onNext(result);
        return Unit.INSTANCE;
    }
}
