package app.compression;

import io.ktor.util.DeflaterKt;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.WriterScope;
import io.ktor.utils.io.pool.ObjectPool;

import java.nio.ByteBuffer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stands for ktor's deflated(...) writer body: deflates source (gzip framed when gzip is set) into
 * the writer's channel, with buffers from pool.
 */
public final class EncodeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ByteReadChannel source;
    public final boolean gzip;
    public final ObjectPool<ByteBuffer> pool;
    public int label;
    private WriterScope writer;

    public EncodeTask(ByteReadChannel source, boolean gzip, ObjectPool<ByteBuffer> pool, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.gzip = gzip;
        this.pool = pool;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        EncodeTask task = new EncodeTask(source, gzip, pool, completion);
        task.writer = (WriterScope) value;
        return task;
    }

    @Override
    public Object invoke(Object writer, Object completion) {
        return ((EncodeTask) create(writer, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object state;
            try {
                // deflateTo is private to ktor; its synthetic accessor is reached by reflection.
                state = DeflaterKt.class.getMethod("access$deflateTo", ByteReadChannel.class, ByteWriteChannel.class,
                        boolean.class, ObjectPool.class, Continuation.class).invoke(null, source, writer.getChannel(), gzip, pool, this);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
