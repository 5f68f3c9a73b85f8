package continuations;

import coroutines.Resumable;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine made from a suspend block that is no suspend lambda (kotlin's
 * createCoroutineUnintercepted): its first resume runs the block on the receiver, its second hands
 * the result on.
 */
public class BlockContinuation extends frames.BaseFrame implements Resumable {
    public final CoroutineContext context;
    public final Function2<Object, Object, Object> block;
    public final Object receiver;
    private int label;

    public BlockContinuation(kotlin.coroutines.Continuation completion, CoroutineContext context,
            Function2<Object, Object, Object> block, Object receiver) {
        super(completion);
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (label++) {
            case 0:
                return block.invoke(receiver, this);
            case 1:
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
