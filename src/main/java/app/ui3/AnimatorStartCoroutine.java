/*
 * Wraps an ObjectAnimator in a coroutine body whose only work is to start that animator. invoke
 * builds a fresh copy through create, bound to the given continuation, and runs invokeSuspend
 * once. That call never suspends, so invoke returns Unit directly.
 */
package app.ui3;

import android.animation.ObjectAnimator;

import app.dispatch.ContinuationContext;
import kotlinx.coroutines.CoroutineScope;
import core.Unit;
import coroutinesupport.BaseCoroutine;
import functions.CacheContinuation;
import results.ResultChecks;

public final class AnimatorStartCoroutine extends BaseCoroutine implements CacheContinuation {

    public final ObjectAnimator animator;

    public AnimatorStartCoroutine(ObjectAnimator objectAnimator, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.animator = objectAnimator;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new AnimatorStartCoroutine(this.animator, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AnimatorStartCoroutine animatorStartCoroutine = (AnimatorStartCoroutine) create(ContinuationContext.of(obj2), coroutineScope);
        Object unit = Unit.INSTANCE;
        animatorStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the animator is started only when the
        // coroutine resumes successfully.
        ResultChecks.throwOnFailure(obj);
        this.animator.start();
        return Unit.INSTANCE;
    }
}
