package pool;

import java.nio.ByteBuffer;

import io.ktor.utils.io.pool.DefaultPool;

/** A pool of up to capacity byte buffers of 4096 bytes (a ktor DefaultPool). */
public class CodecPool extends DefaultPool<ByteBuffer> {

    public CodecPool(int capacity) {
        super(capacity);
    }

    @Override
    protected ByteBuffer produceInstance() {
        return ByteBuffer.allocate(4096);
    }

    @Override
    protected ByteBuffer clearInstance(ByteBuffer instance) {
        instance.clear();
        return instance;
    }
}
