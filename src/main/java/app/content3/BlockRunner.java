package app.content3;

import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.jvm.javaio.BlockingKt;

import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** ReflectiveContent's write: runs its body over an OutputStream on the channel, then closes the stream. */
public final class BlockRunner extends SuspendLambda implements Function1<Object, Object> {
    public final ByteWriteChannel channel;
    public final ReflectiveContent content;
    public int label;
    public OutputStream stream;

    public BlockRunner(ByteWriteChannel channel, ReflectiveContent content, Continuation completion) {
        super(1, completion);
        this.channel = channel;
        this.content = content;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new BlockRunner(channel, content, completion);
    }

    @Override
    public Object invoke(Object completion) {
        return ((BlockRunner) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Runs the write under continuation; returns COROUTINE_SUSPENDED or Unit. */
    public Object run(Continuation continuation) {
        return invoke(continuation);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                stream = BlockingKt.toOutputStream(channel, null);
                label = 1;
                if (content.source.invoke(stream, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            stream.close();
            return Unit.INSTANCE;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
