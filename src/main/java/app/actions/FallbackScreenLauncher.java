/*
 * Coroutine body that starts one activity from the launcher's context. It has no suspension point,
 * so it runs to completion in a single invokeSuspend call. It is the end of the fallback chain:
 * failures are printed and nothing else is tried.
 */
package app.actions;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;

import app.strings.StringDecoder;


import kotlin.Unit;

public final class FallbackScreenLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityLauncher launcher;

    public FallbackScreenLauncher(ActivityLauncher launcher, Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FallbackScreenLauncher(this.launcher, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance bound to the new continuation, so one lambda
        // object can be launched more than once.
        return ((FallbackScreenLauncher)this.create((kotlinx.coroutines.CoroutineScope)p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            Context context = this.launcher.getContext();
            Intent intent = new Intent(StringDecoder.decode(-258530777353386L, StringDecoder.cache));
            // 268697600 is 0x10000000 | 0x40000, which is FLAG_ACTIVITY_NEW_TASK with
            // FLAG_ACTIVITY_NO_USER_ACTION. NEW_TASK is needed because the context need not be an
            // Activity.
            intent.addFlags(268697600);
            context.startActivity(intent, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
