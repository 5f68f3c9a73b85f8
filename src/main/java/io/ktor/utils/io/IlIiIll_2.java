package io.ktor.utils.io;

/** Stands for io.ktor.utils.io.ByteReadChannel under the names its callers use. */
public interface IlIiIll_2 extends ByteReadChannel {
}
