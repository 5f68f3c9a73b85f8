package app.service;

import app.dispatch.ContinuationContext;

import kotlinx.coroutines.CoroutineScope;

import lambdas.BaseCoroutine;

/** The coroutine launched when an update prompt is accepted; it runs for the background service. */
public final class BackgroundServiceLambda extends BaseCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BackgroundService service;

    public BackgroundServiceLambda(BackgroundService service, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.service = service;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new BackgroundServiceLambda(this.service, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundServiceLambda) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** BackgroundService has no action of its own yet, so the coroutine completes at once. */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
