/*
 * Coroutine body that starts one activity for a decoded intent action from the launcher's context,
 * with no suspension point. On any exception it prints the stack trace and launches the fallback
 * screen, which has no fallback of its own.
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

public final class SystemScreenLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityLauncher launcher;

    public SystemScreenLauncher(ActivityLauncher launcher, Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SystemScreenLauncher(this.launcher, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SystemScreenLauncher)this.create((kotlinx.coroutines.CoroutineScope)p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // getContext is inside the try, so a failed Koin lookup or Lazy cast also leads to the
            // fallback.
            Context context = this.launcher.getContext();
            Intent intent = new Intent(StringDecoder.decode(-256817085402282L, StringDecoder.cache));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required when the context is not an
            // Activity.
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ActivityLauncher.launchFallback(this.launcher);
        }
        return Unit.INSTANCE;
    }
}
