/*
 * Suspend block that collects the $repository flow with a TaskDispatcher built on $function. It
 * returns COROUTINE_SUSPENDED while collection is suspended, and Unit once collect returns. label
 * 0 starts collecting, 1 resumes after collect, and any other value throws.
 */
package app.lifecycle.tasks;

import lambdas.BaseCoroutine;

import functions.CacheContinuation;
import functions.Callback;

import strings.StringDecoder;

import results.ResultChecks;

import app.actions2.TaskDispatcher;

import app.dispatch.ContinuationContext;

import coroutine.CoroutineSingletons;


import basics.Unit;

public final class ForwardingCoroutine extends BaseCoroutine implements CacheContinuation {
    public final /* synthetic */ Callback $function;
    public final /* synthetic */ kotlinx.coroutines.flow.Flow $repository;
    public int label;

    public ForwardingCoroutine(kotlinx.coroutines.flow.Flow service, Callback callback, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.$repository = service;
        this.$function = callback;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        // Each call gives a new instance with label 0, so repeated launches, such as one per
        // lifecycle start, never share resume state.
        return new ForwardingCoroutine(this.$repository, this.$function, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForwardingCoroutine) create(ContinuationContext.of(obj2), obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            kotlinx.coroutines.flow.Flow lifecycleService = this.$repository;
            Callback callback = this.$function;
            this.label = 1;
            // label is set before collect, so a suspended collect resumes into the label 1 branch,
            // which only checks the result before returning Unit.
            if (lifecycleService.collect(new TaskDispatcher(callback, 6), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // A label other than 0 or 1 means the block was resumed after it had already finished.
            throw new IllegalStateException(StringDecoder.decode(-152376365665450L, StringDecoder.keys));
        } else {
            ResultChecks.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
