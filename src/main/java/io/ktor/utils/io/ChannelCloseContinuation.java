/*
 * Saved frame for a suspended closeSuspend call, holding only the resume value and the label.
 * invokeSuspend flags the label as resumed and re-enters closeSuspend with this frame.
 */
package io.ktor.utils.io;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class ChannelCloseContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ChannelCloseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ChannelSuspendFunctions.closeSuspend(null, 0, this);
    }
}
