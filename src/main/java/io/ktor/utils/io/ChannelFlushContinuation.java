/*
 * Saved frame for a suspended flushSuspend call. The channel, a buffer and an int are kept in L$0,
 * L$1 and I$0 across suspension. invokeSuspend flags label as a resumption and re-enters
 * flushSuspend with this frame.
 */
package io.ktor.utils.io;

import buffers.Buffer;
import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class ChannelFlushContinuation extends ContinuationImpl {
    public int I$0;
    public ByteChannel L$0;
    public Buffer L$1;
    public int label;
    public Object result;

    public ChannelFlushContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ChannelSuspendFunctions.flushSuspend(null, 0, this);
    }
}
