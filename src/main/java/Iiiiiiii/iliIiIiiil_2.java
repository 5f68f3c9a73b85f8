package Iiiiiiii;

/**
 * Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (see continuations.BaseContinuation) with
 * the member name its frames use: lllliliili is invokeSuspend.
 */
public abstract class iliIiIiiil_2 extends continuations.BaseContinuation {

    public iliIiIiiil_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return lllliliili(result);
    }

    public abstract Object lllliliili(Object result);
}
