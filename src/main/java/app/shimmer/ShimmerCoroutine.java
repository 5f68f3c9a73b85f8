/*
 * Kotlin suspend lambda, built as a state machine, that waits 100 ms and then hands its
 * CenteringScroller to the layout manager to smooth-scroll to the stored position. create copies
 * the captured scroller, position and layout manager into a fresh instance for each start. invoke
 * treats its first argument as the coroutine scope and runs that copy. invokeSuspend resumes at
 * the step recorded in label.
 */
package app.shimmer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import androidx.recyclerview.widget.LinearLayoutManager;

import decoding.StringDecoder;

import coroutines.BuildersKt;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.Unit;

public final class ShimmerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Is 0 before the first run and 1 once the delay has been started; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final CenteringScroller scroller;
    public final int position;
    public final LinearLayoutManager layoutManager;

    public ShimmerCoroutine(CenteringScroller scroller, int position,
            LinearLayoutManager layoutManager, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2.
        super(2, continuation);
        this.scroller = scroller;
        this.position = position;
        this.layoutManager = layoutManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int position = this.position;
        LinearLayoutManager layoutManager = this.layoutManager;
        return new ShimmerCoroutine(scroller, position, layoutManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ShimmerCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits briefly, then smooth-scrolls the list to the target position
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LinearSmoothScroller centeringScroller;
        if (label == 0) {
            // Rethrows the failure if the lambda was started with a failed result.
            ResultKt.throwOnFailure(obj);
            // Label is set before delay so that, if the coroutine suspends, the resumed call
            // enters the label 1 branch and does not delay again.
            this.label = 1;
            if (BuildersKt.delay(100L, this) == suspended) {
                return suspended;
            }
        }
        else if (label != 1) {
            throw new IllegalStateException(StringDecoder.decodeString(-139594542992554L, StringDecoder.stringTable));
        }
        else {
            // On resumption, obj holds the delay's result; a failure such as cancellation is
            // rethrown here and the scroll never starts.
            ResultKt.throwOnFailure(obj);
        }
        centeringScroller = this.scroller;
        // The target position must be set before startSmoothScroll, which rejects a scroller that
        // has no target.
        centeringScroller.setTargetPosition(this.position);
        layoutManager.startSmoothScroll(centeringScroller);
        return Unit.INSTANCE;
    }
}
