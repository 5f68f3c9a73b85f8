/*
 * Coroutine that runs PanelSlideAnimator's slide-down on a given view, passing along a shared
 * AtomicBoolean, and completes with Unit once that call finishes. Label 0 starts the slide, and
 * label 1 is the resume after the slide suspended.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.Unit;

import coroutine.CoroutineSingletons;

import app.results.ResultChecks;

import app.coroutine.BaseCoroutine;

import app.callbacks.CacheContinuation;

import app.dispatch.ContinuationContext;

import app.strings.StringDecoder;

public final class ViewRevealCoroutine extends BaseCoroutine implements CacheContinuation {
    public final Context context;
    public final View view;
    /**
     * Passed through to slideDownPanel unchanged and copied into each new instance by create, so
     * every run built from one instance shares the same flag.
     */
    public final AtomicBoolean running;
    public int label;

    public ViewRevealCoroutine(Context context, View view, AtomicBoolean animationRunning, ContinuationContext completion) {
        super(2, completion);
        this.context = context;
        this.view = view;
        this.running = animationRunning;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new ViewRevealCoroutine(this.context, this.view, this.running, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        return ((ViewRevealCoroutine) this.create(ContinuationContext.of(object2), scope)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if(state != 0) {
            if(state != 1) {
                // Any label other than 0 or 1 means the state machine was resumed in an invalid
                // state.
                throw new IllegalStateException(StringDecoder.decode(-189098336046250L, StringDecoder.strings));
            }

            ResultChecks.throwOnFailure(object);
        }
        else {
            ResultChecks.throwOnFailure(object);
            // Always uses the shared primaryInstance, not an animator passed in.
            PanelSlideAnimator animator = PanelSlideAnimator.primaryInstance;
            // The label is set before the call, so a later resume lands in the label-1 branch and
            // just returns Unit.
            this.label = 1;
            if(animator.slideDownPanel(this.context, this.view, this.running, this) == suspended) {
                return suspended;
            }
        }

        return Unit.instance;
    }
}
