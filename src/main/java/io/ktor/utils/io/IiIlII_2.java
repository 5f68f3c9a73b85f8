package io.ktor.utils.io;

import kotlin.coroutines.Continuation;

/** Stands for io.ktor.utils.io.ByteWriteChannel under the names its callers use. */
public interface IiIlII_2 extends ByteWriteChannel {
    /** Suspends until the channel has free space (ByteWriteChannel.awaitFreeSpace). */
    default Object IiiIllIlli(Continuation continuation) {
        return awaitFreeSpace(continuation);
    }
}
