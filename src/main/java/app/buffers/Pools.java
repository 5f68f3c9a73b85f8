package app.buffers;

import app.pools.BufferPool;

import io.ktor.util.cio.ByteBufferPoolKt;
import io.ktor.utils.io.pool.ObjectPool;

import java.nio.ByteBuffer;

/** Stands for io.ktor.util.cio.ByteBufferPoolKt: DEFAULT hands on to ktor's KtorDefaultPool. */
public final class Pools {
    public static final BufferPool DEFAULT = new Shared(ByteBufferPoolKt.getKtorDefaultPool());

    private Pools() {
    }

    /** A BufferPool over a real ktor pool. */
    static final class Shared implements BufferPool {
        private final ObjectPool<ByteBuffer> pool;

        Shared(ObjectPool<ByteBuffer> pool) {
            this.pool = pool;
        }

        @Override
        public int getCapacity() {
            return pool.getCapacity();
        }

        @Override
        public ByteBuffer borrow() {
            return pool.borrow();
        }

        @Override
        public void recycle(ByteBuffer instance) {
            pool.recycle(instance);
        }

        @Override
        public void dispose() {
            pool.dispose();
        }

        @Override
        public void close() {
            pool.close();
        }
    }
}
