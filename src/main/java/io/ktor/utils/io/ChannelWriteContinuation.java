/*
 * Saved frame for a suspended write on a ByteChannelState. this$0 holds the state object so that
 * invokeSuspend can call its writeSuspend$ktor_io again with this frame, after flagging label as a
 * resumption.
 */
package io.ktor.utils.io;

import coroutineimpl.ContinuationImpl;

public final class ChannelWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ByteChannelState this$0;

    public ChannelWriteContinuation(ByteChannelState byteChannelState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = byteChannelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeSuspend$ktor_io(0, this);
    }
}
