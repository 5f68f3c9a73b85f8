/*
 * Saved frame for a suspended awaitSuspend call. It keeps the channel and source in L$0 and L$1
 * and the resume point in label. invokeSuspend re-enters awaitSuspend with this frame.
 */
package io.ktor.utils.io;

import buffers.Source;
import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class ChannelAwaitContinuation extends ContinuationImpl {
    public ByteReadChannel L$0;
    public Source L$1;
    public int label;
    public Object result;

    public ChannelAwaitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ChannelSuspendFunctions.awaitSuspend(null, null, this);
    }
}
