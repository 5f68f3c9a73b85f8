/*
 * Saved frame for a suspended readSuspend call, holding only the resume value and the label.
 * invokeSuspend flags the label as resumed and re-enters readSuspend with this frame.
 */
package io.ktor.utils.io;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class ChannelReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ChannelReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ChannelSuspendFunctions.readSuspend(null, this);
    }
}
