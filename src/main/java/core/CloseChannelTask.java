package core;

import io.ktor.utils.io.ByteChannel;

import kotlin.jvm.functions.Function2;

/** Closes a TLS connection's channel from a coroutine of the connection ("cio-tls-closer"). */
public final class CloseChannelTask extends continuations.BaseCoroutine implements Function2<Object, Object, Object> {
    public final TlsConnection connection;
    public final ByteChannel channel;

    public CloseChannelTask(TlsConnection connection, kotlin.coroutines.Continuation completion, ByteChannel channel) {
        super(2, completion);
        this.connection = connection;
        this.channel = channel;
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new CloseChannelTask(connection, completion, channel);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CloseChannelTask) create((kotlin.coroutines.Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        channel.close(null);
        return kotlin.Unit.INSTANCE;
    }
}
