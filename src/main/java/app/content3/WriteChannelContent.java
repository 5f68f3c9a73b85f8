/*
 * Content whose body is pushed into a ByteWriteChannel that the caller supplies, through the
 * suspending writeTo that takes a continuation.
 */
package app.content3;

import app.continuation.BaseCoroutine;

import io.ktor.utils.io.ByteWriteChannel;

@SuppressWarnings({"ArrayEquality", "ConstantConditions"})
public abstract class WriteChannelContent extends Content {
    public abstract Object writeTo(ByteWriteChannel channel, kotlin.coroutines.Continuation continuation);
}
