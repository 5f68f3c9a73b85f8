/*
 * Wraps one call to PanelSlideAnimator.primaryInstance.slideUpPanel in a resumable coroutine.
 * invoke builds a fresh instance with the given continuation and starts it, handing over the
 * context, view and flag unchanged. If slideUpPanel suspends, this returns COROUTINE_SUSPENDED.
 * The later resume at label 1 only checks for failure and completes with Unit.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import app.dispatch.ContinuationContext;

import functions.CacheContinuation;

import coroutine.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import results.ResultChecks;

import core.Unit;

import base.BaseCoroutine;

import text.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ShowWhenIdleCoroutine extends BaseCoroutine implements CacheContinuation {
    public final Context context;
    /**
     * Passed by reference into slideUpPanel, and create hands the same instance to each new
     * coroutine, so all runs share one flag.
     */
    public final AtomicBoolean flag;
    public int label;
    public final View view;

    public ShowWhenIdleCoroutine(Context context, View view, AtomicBoolean atomicBoolean, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.context = context;
        this.view = view;
        this.flag = atomicBoolean;
    }

    @Override // base.BaseCoroutine
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new ShowWhenIdleCoroutine(this.context, this.view, this.flag, continuationContext);
    }

    @Override // functions.CacheContinuation
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ShowWhenIdleCoroutine) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // base.BaseCoroutine
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // A failure produced by slideUpPanel surfaces here as a thrown exception, not as a
                // returned value.
                ResultChecks.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-185473383648426L, StringDecoder.strings));
            }
        } else {
            ResultChecks.throwOnFailure(obj);
            PanelSlideAnimator panelSlideAnimator = PanelSlideAnimator.primaryInstance;
            // label moves to 1 before the call, so a resume skips slideUpPanel and just completes.
            this.label = 1;
            if (panelSlideAnimator.slideUpPanel(this.context, this.view, this.flag, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // When slideUpPanel finishes without suspending, its return value is discarded and Unit is
        // returned.
        return Unit.INSTANCE;
    }
}
