/*
 * Coroutine scope that pairs a ByteChannel with a coroutine context. getCoroutineContext returns
 * the context fixed at construction.
 */
package io.ktor.utils.io;

import coroutinecore.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ChannelCoroutineScope implements CoroutineScope {
    public final ByteChannel channel;
    public final CoroutineContext coroutineContext;

    public ChannelCoroutineScope(ByteChannel byteChannel, CoroutineContext coroutineContext) {
        this.channel = byteChannel;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
