/*
 * Holds the saved state of a suspended connectSuspend call. The L$ fields keep its read channel,
 * connection, channel and endpoint config across suspension. label records where to resume, and
 * result carries the value it is resumed with.
 */
package io.ktor.client.engine.cio;

import connect.Connect;
import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;
import endpoint.EndpointConfig;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteReadChannel;
import network.Connection;

public final class CioConnectContinuation extends ContinuationImpl {
    public ByteReadChannel L$0;
    public Connection L$1;
    public ByteChannel L$2;
    public EndpointConfig L$3;
    public int label;
    public Object result;

    public CioConnectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return Connect.connectSuspend(null, null, null, this);
    }
}
