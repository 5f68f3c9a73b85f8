package app.session;

import app.dispatch.ContinuationContext;
import java.io.IOException;
import kotlin.ResultKt;
import kotlin.Unit;
import params.HelloParams;
import progress.ProgressEvent;
import states.OperationState;

/** Coroutine that sends the request's pairing code to its session and reports the outcome (code 0 is success) to the request's completion. */
public final class SessionRequestCoroutine extends tasks.BaseCoroutine implements functions.CacheContinuation {
    public final CountdownController controller;
    public final HelloParams params;

    public SessionRequestCoroutine(CountdownController controller, HelloParams params, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.params = params;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new SessionRequestCoroutine(this.controller, this.params, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionRequestCoroutine) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ProgressEvent event;
        try {
            ((SessionController) params.payload).pair(params.key);
            event = new ProgressEvent(new OperationState(0), null);
        } catch (IOException e) {
            event = new ProgressEvent(new OperationState(1), e.getMessage());
        }
        params.completion.invoke(event);
        return Unit.INSTANCE;
    }
}
