/*
 * Coroutine body that waits with BuildersKt.delay(200) and then clears dialogShown on its
 * AdbSetupPresenter. Any flag raised while a dialog was shown is therefore lowered only after a
 * short pause.
 */
package app.actions3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import decoding.StringDecoder;
import coroutines.BuildersKt;
import kotlin.Unit;

public final class ResetFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdbSetupPresenter controller;
    public int label;

    public ResetFlagContinuation(AdbSetupPresenter controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetFlagContinuation(controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetFlagContinuation) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // label becomes 1 before the delay starts. When the delay resumes the coroutine, it
            // takes the else branch and goes straight to clearing the flag.
            label = 1;
            if (BuildersKt.delay(200L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-174770325146794L, StringDecoder.strings));
            }
            ResultKt.throwOnFailure(result);
        }
        // This line is reached both when the delay returns at once and after a resumption, so each
        // run clears the flag once.
        controller.dialogShown = false;
        return Unit.INSTANCE;
    }
}
