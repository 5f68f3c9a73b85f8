/*
 * Coroutine with no suspension point that calls PayloadCase.refreshStats on the owner's
 * statsRepository and returns Unit.
 */
package app.install;

import app.dispatch.ContinuationContext;

import callbacks.CacheContinuation;

import continuations.BaseCoroutine;

import core.Unit;

import kotlinx.coroutines.CoroutineScope;

import payload.PayloadCase;

import results.ResultChecks;

public final class TransferCoroutine extends BaseCoroutine implements CacheContinuation {
    public final SetupViewModel owner;

    public TransferCoroutine(SetupViewModel owner, ContinuationContext completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return (new TransferCoroutine(owner, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope)p1;
        TransferCoroutine coroutine = (TransferCoroutine)create(ContinuationContext.of(p2), scope);
        Object unit = Unit.instance;
        // The returned value is dropped; invoke returns Unit directly because invokeSuspend never
        // suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before any stats work is done.
        ResultChecks.throwOnFailure(result);
        PayloadCase.refreshStats(owner.statsRepository);
        return Unit.instance;
    }
}
