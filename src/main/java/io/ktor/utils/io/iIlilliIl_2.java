package io.ktor.utils.io;

/** Stands for io.ktor.utils.io.ByteChannel under the names its callers use. */
public interface iIlilliIl_2 extends ByteChannel {
}
