package app.content3;

import app.buffers.Pools;

import io.ktor.util.DeflaterKt;
import io.ktor.utils.io.ByteWriteChannel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** EncodedChannelContent's write: the original content writes into a gzip channel over the target channel. */
public final class EncodeRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EncodedChannelContent content;
    public final ByteWriteChannel channel;
    public int label;
    public ByteWriteChannel encoded;
    private Object scope;

    public EncodeRunner(EncodedChannelContent content, ByteWriteChannel channel, Continuation completion) {
        super(2, completion);
        this.content = content;
        this.channel = channel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        EncodeRunner runner = new EncodeRunner(content, channel, completion);
        runner.scope = value;
        return runner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EncodeRunner) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                encoded = DeflaterKt.deflated(channel, true, Pools.DEFAULT, ((CoroutineScope) scope).getCoroutineContext());
                label = 1;
                if (content.original.writeTo(encoded, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
        } catch (Throwable cause) {
            if (encoded != null) {
                encoded.close(cause);
            }
            throw cause;
        }
        encoded.close(null);
        return Unit.INSTANCE;
    }
}
