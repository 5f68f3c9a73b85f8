/*
 * Coroutine body that starts one activity for a decoded intent action from the launcher's context,
 * running without suspension in a single invokeSuspend call. If startActivity or anything before
 * it throws, the exception is dropped without logging and the fallback screen is launched instead.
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

public final class SecondaryScreenLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityLauncher launcher;

    public SecondaryScreenLauncher(ActivityLauncher launcher, Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SecondaryScreenLauncher(this.launcher, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SecondaryScreenLauncher)this.create((kotlinx.coroutines.CoroutineScope)p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            Context context = this.launcher.getContext();
            Intent intent = new Intent(StringDecoder.decode(-258268784348330L, StringDecoder.cache));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the launch works from a non-Activity
            // context.
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            // Unlike the other launchers, nothing is logged or reported here; the failure shows
            // only as the fallback screen appearing.
            ActivityLauncher launcher = this.launcher;
            ActivityLauncher.launchFallback(launcher);
        }
        return Unit.INSTANCE;
    }
}
