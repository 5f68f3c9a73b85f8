/*
 * Coroutine body that makes a single call to NativeBridge.INSTANCE.h() and then completes with
 * Unit. It never suspends, so unlike the other coroutines here it keeps no label, and
 * invokeSuspend runs once from start to end. invoke builds a fresh instance bound to the given
 * continuation and runs it.
 */
package app.actions2;

import app.coroutine.CacheContinuation;
import app.dispatch.ContinuationContext;

import kotlinx.coroutines.CoroutineScope;

import dev.valnono.adbappcontrol.NativeBridge;
import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import lang.Unit;

import results.ResultChecks;

import strings.StringDecoder;

import suspending.BaseCoroutine;

public final class NativeInitCoroutine extends BaseCoroutine implements CacheContinuation {
    public final MainActivity activity;

    public NativeInitCoroutine(MainActivity mainActivity, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.activity = mainActivity;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object value) {
        return new NativeInitCoroutine(this.activity, continuationContext);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        NativeInitCoroutine coroutine = (NativeInitCoroutine) create(ContinuationContext.of(continuationArg), coroutineScope);
        Object unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspension marker, so ignoring its result and returning
        // Unit gives the same outcome.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the native call is made.
        ResultChecks.throwOnFailure(result);
        StringDecoder.decode(-29312667733162L, StringDecoder.table);
        NativeBridge.INSTANCE.h();
        return Unit.INSTANCE;
    }
}
