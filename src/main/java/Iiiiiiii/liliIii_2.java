package Iiiiiiii;

import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda (see continuations.BaseCoroutine) with the
 * member names its coroutines use: IIiIilllI is create, lllliliili is invokeSuspend.
 */
public abstract class liliIii_2 extends continuations.BaseCoroutine {

    public liliIii_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public Continuation IIiIilllI(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(completion, value) is not overridden");
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return IIiIilllI(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return lllliliili(result);
    }

    public abstract Object lllliliili(Object result);
}
