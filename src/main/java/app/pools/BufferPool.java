package app.pools;

import io.ktor.utils.io.pool.ObjectPool;

import java.nio.ByteBuffer;

/** Stands for io.ktor.utils.io.pool.ObjectPool of ByteBuffers under the name its caller uses. */
public interface BufferPool extends ObjectPool<ByteBuffer> {
}
