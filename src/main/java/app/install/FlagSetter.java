/*
 * Passes a boolean into a callback from inside a coroutine body. The value arrives as the first
 * argument of invoke, is stored in flag by create, and is boxed again for the callback.
 */
package app.install;

import continuation.Continuation;
import core.Unit;
import functions.Callback;
import functions.Function2;
import result.ResultChecks;
import suspension.SuspendLambda;

public final class FlagSetter extends SuspendLambda implements Function2 {

    public boolean flag;
    public final Callback target;

    public FlagSetter(Continuation completion, Callback target) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        FlagSetter setter = new FlagSetter(completion, this.target);
        // Unboxing throws a ClassCastException if the argument is not a Boolean, or a
        // NullPointerException if it is null.
        setter.flag = (boolean) result;
        return setter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlagSetter) create(Continuation.of(completion), ((Boolean) value).booleanValue())).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so no label is kept and every run delivers the flag right away.
        Callback callback = this.target;
        ResultChecks.throwOnFailure(result);
        callback.invoke(Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
