package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands for the block of androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle under the name
 * its callers use: run in a coroutine scope, it runs the given block each time the lifecycle
 * reaches STARTED and cancels it when the lifecycle falls below, until the lifecycle is destroyed.
 */
public final class iiIlliiiI_2 implements Function2<Object, Object, Object> {
    public final Lifecycle lifecycle;
    public final Function2 block;

    /** The third argument is the completion of the decompiled suspend lambda; it is not kept. */
    public iiIlliiiI_2(Lifecycle lifecycle, Function2 block, Continuation completion) {
        this.lifecycle = lifecycle;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, Lifecycle.State.STARTED, block,
                (Continuation) continuation);
    }
}
