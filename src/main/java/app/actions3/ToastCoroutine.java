/*
 * Shows one Toast with the given message using the poster's context. There is no suspension point,
 * so invoke runs it to completion in one call.
 */
package app.actions3;

import android.widget.Toast;

import lambdas.BaseCoroutine;

import app.dispatch.ContinuationContext;

import kotlinx.coroutines.CoroutineScope;

import runtime.Unit;

import results.ResultChecks;

public final class ToastCoroutine extends BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    /**
     * Its context field supplies the Android Context the toast is created with.
     */
    public final MessagePoster context;
    public final String message;
    public final boolean longDuration;

    public ToastCoroutine(MessagePoster context, String message, boolean longDuration, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.context = context;
        this.message = message;
        this.longDuration = longDuration;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new ToastCoroutine(this.context, this.message, this.longDuration, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToastCoroutine toastCoroutine = (ToastCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj);
        Object unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is returned directly, which gives the
        // same value because invokeSuspend always returns Unit.
        toastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        // true maps to 1, Toast.LENGTH_LONG, and false to 0, Toast.LENGTH_SHORT.
        Toast.makeText(this.context.context, this.message, this.longDuration ? 1 : 0).show();
        return Unit.INSTANCE;
    }
}
