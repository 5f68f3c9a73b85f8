/*
 * Suspend block that waits $delayMillis and then calls $block with $value; LaunchBlockAction uses
 * it to deliver only the latest value. label is the resume point: 0 starts the delay, 1 resumes
 * after it, and any other value throws.
 */
package app.lifecycle.tasks;

import lambdas.BaseCoroutine;

import functions.CacheContinuation;
import functions.Callback;

import strings.StringDecoder;

import results.ResultChecks;

import app.dispatch.ContinuationContext;

import coroutine.CoroutineSingletons;

import builders.BuildersKt;

import basics.Unit;

public final class DelayedCallbackCoroutine extends BaseCoroutine implements CacheContinuation {
    public final /* synthetic */ Callback $block;
    public final /* synthetic */ long $delayMillis;
    public final /* synthetic */ Object $value;
    public int label;

    public DelayedCallbackCoroutine(long j, Callback callback, Object obj, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.$delayMillis = j;
        this.$block = callback;
        this.$value = obj;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        // Copies the captured values into a fresh instance, so each launch has its own label
        // starting at 0.
        return new DelayedCallbackCoroutine(this.$delayMillis, this.$block,
                this.$value, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedCallbackCoroutine) create(ContinuationContext.of(obj2), obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            this.label = 1;
            // label is set to 1 first, so a suspended delay resumes into the else branch. A cancel
            // during the delay makes throwOnFailure throw, so the block is skipped.
            if (BuildersKt.delay(this.$delayMillis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(-128247239396522L, StringDecoder.keys));
        } else {
            ResultChecks.throwOnFailure(obj);
        }
        // Reached both when delay returns at once and after a resume at label 1.
        this.$block.invoke(this.$value);
        return Unit.INSTANCE;
    }
}
