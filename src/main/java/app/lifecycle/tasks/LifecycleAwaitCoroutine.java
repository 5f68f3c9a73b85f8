/*
 * Ties collection of a service flow to a host's lifecycle. androidx repeatOnLifecycle runs the
 * block each time the state reaches STARTED, cancels it when the state drops below STARTED, and
 * returns only once the lifecycle is destroyed. Each run goes through invoke and create, so every
 * start collects with a fresh ForwardingCoroutine, and values reach $onResolved through its
 * TaskDispatcher.
 */
package app.lifecycle.tasks;

import lambdas.BaseCoroutine;

import functions.CacheContinuation;
import functions.Callback;

import strings.StringDecoder;

import results.ResultChecks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import app.dispatch.ContinuationContext;

import app.ui.bridge.HostContract;

import coroutine.CoroutineSingletons;


import basics.Unit;

/**
 * Suspend block that builds a ForwardingCoroutine for the given service and callback, then runs it
 * through repeatOnLifecycle(STARTED) with the host's lifecycle. It completes with Unit.
 */
public final class LifecycleAwaitCoroutine extends BaseCoroutine implements CacheContinuation {
    public final /* synthetic */ HostContract $this_awaitService;
    public final /* synthetic */ kotlinx.coroutines.flow.Flow $service;
    public final /* synthetic */ Callback $onResolved;
    public int label;

    public LifecycleAwaitCoroutine(HostContract hostContract, kotlinx.coroutines.flow.Flow service, Callback callback,
            ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.$this_awaitService = hostContract;
        this.$service = service;
        this.$onResolved = callback;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new LifecycleAwaitCoroutine(this.$this_awaitService, this.$service, this.$onResolved, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LifecycleAwaitCoroutine) create(ContinuationContext.of(obj2), obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object unit = Unit.INSTANCE;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            ForwardingCoroutine requestCoroutine = new ForwardingCoroutine(
                    this.$service, this.$onResolved, null);
            // label is set before the call, so a suspended repeatOnLifecycle resumes into the
            // label 1 branch, which only checks the result.
            this.label = 1;
            Lifecycle lifecycle = this.$this_awaitService.getLifecycle();
            // A destroyed lifecycle skips the block and completes right away
            if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED &&
                    (obj = RepeatOnLifecycleKt.repeatOnLifecycle(
                            lifecycle, Lifecycle.State.STARTED, requestCoroutine,
                            this)) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Any return that did not suspend, including the destroyed case where obj still holds
            // the input, is replaced with Unit.
            if (obj != coroutineSingletons) {
                obj = unit;
            }
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(-129222196972714L, StringDecoder.keys));
        } else {
            // Resuming after repeatOnLifecycle returns means the lifecycle was destroyed;
            // throwOnFailure throws on a cancel or error instead.
            ResultChecks.throwOnFailure(obj);
        }
        return unit;
    }
}
