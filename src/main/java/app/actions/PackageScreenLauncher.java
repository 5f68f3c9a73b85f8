/*
 * Coroutine body that opens an activity whose data is a Uri naming this app's package. The Uri is
 * built with Uri.fromParts from a decoded scheme and getPackageName. Any exception goes to
 * ErrorLog.report, and then the fallback launcher takes over.
 */
package app.actions;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.logging.ErrorLog;

import app.strings.StringDecoder;


import kotlin.Unit;

public final class PackageScreenLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityLauncher launcher;

    public PackageScreenLauncher(ActivityLauncher launcher, Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PackageScreenLauncher(this.launcher, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PackageScreenLauncher)this.create((kotlinx.coroutines.CoroutineScope)p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            Context context = this.launcher.getContext();
            Intent intent = new Intent(StringDecoder.decode(-259213677153450L, StringDecoder.cache));
            // fromParts gives an opaque Uri of the form scheme:packageName with no fragment.
            intent.setData(Uri.fromParts(StringDecoder.decode(-259389770812586L, StringDecoder.cache), this.launcher.getContext().getPackageName(), null));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from a
            // non-Activity context.
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            ErrorLog.report(e);
            ActivityLauncher launcher = this.launcher;
            // The fallback runs in its own new scope, separate from this coroutine.
            ActivityLauncher.launchFallback(launcher);
        }
        return Unit.INSTANCE;
    }
}
