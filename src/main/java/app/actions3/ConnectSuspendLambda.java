/*
 * Coroutine body that calls PopupNotifier.showPopup for one host and entry, and resumes at most
 * once if that call suspends. label records progress: 0 on first entry, 1 once showPopup has been
 * started.
 */
package app.actions3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model3.AppEntry;
import decoding.StringDecoder;
import kotlin.Unit;

public final class ConnectSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PopupNotifier host;
    public final AppEntry target;

    public ConnectSuspendLambda(PopupNotifier host, AppEntry target, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConnectSuspendLambda(host, target, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create builds a fresh instance on each call, so label starts at 0 for every run.
        return ((ConnectSuspendLambda) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the call, so a resumption after suspension goes to the else
            // branch instead of calling showPopup again.
            label = 1;
            if (PopupNotifier.showPopup(host, target, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // A label other than 0 or 1 means the state machine was resumed out of step, so it
            // throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-165918397549738L, StringDecoder.strings));
            }
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
