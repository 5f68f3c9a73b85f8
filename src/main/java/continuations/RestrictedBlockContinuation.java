package continuations;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** A BlockContinuation for a completion with the empty context. */
public class RestrictedBlockContinuation extends BlockContinuation {
    public RestrictedBlockContinuation(kotlin.coroutines.Continuation completion, Object receiver,
            Function2<Object, Object, Object> block) {
        super(completion, EmptyCoroutineContext.INSTANCE, block, receiver);
    }
}
