package Iiiiiiii;

import IiiiiIllII.IiiIllIlli_2;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda (see continuations.BaseCoroutine) with the
 * member names its coroutines use: IIiIilllI is create, lllliliili is invokeSuspend.
 */
public abstract class liliIii_2 extends continuations.BaseCoroutine {

    public liliIii_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public IiiIllIlli_2 IIiIilllI(IiiIllIlli_2 completion, Object value) {
        throw new UnsupportedOperationException("create(completion, value) is not overridden");
    }

    public kotlin.coroutines.Continuation IIiIilllI(kotlin.coroutines.Continuation completion, Object value) {
        return IIiIilllI(IiiIllIlli_2.of(completion), value);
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
