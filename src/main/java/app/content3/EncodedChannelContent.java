/*
 * Wraps another WriteChannelContent so its body is written through an encoder inside a given
 * coroutine context. The content type comes from the original, the length is always reported as
 * unknown, and the headers are computed lazily on first request. writeTo runs an EncodeRunner
 * under withContext(transform), and it returns either the suspension marker or Unit.
 */
package app.content3;

import app.invalidation.ViewsKt;

import app.compression.EncoderHolder;
import app.continuation.BaseCoroutine;
import app.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import app.http.ContentType;
import app.intrinsics.CoroutineState;
import app.lang.LazyMode;
import app.lang.LazyValue;
import sqlite.SwitchTask;
import app.util.Checks;

import io.ktor.utils.io.ByteWriteChannel;

import app.lang.Unit;

@SuppressWarnings("ArrayEquality")
public final class EncodedChannelContent extends WriteChannelContent {

    public final WriteChannelContent original;
    /**
     * The encoder applied to the original body, which EncodeRunner reaches through this object.
     */
    public final EncoderHolder sequence;
    public final CoroutineContext transform;
    public final Object date;

    public EncodedChannelContent(WriteChannelContent original, EncoderHolder encoder, CoroutineContext coroutineContext) {
        Checks.checkNotNull(original, "original");
        Checks.checkNotNull(encoder, "encoder");
        Checks.checkNotNull(coroutineContext, "coroutineContext");
        this.original = original;
        this.sequence = encoder;
        this.transform = coroutineContext;
        // Holds the lazily built headers; SwitchTask case 25 produces them the first time
        // getTextContent is called.
        this.date = ViewsKt.lazyOf(LazyMode.NONE, new SwitchTask(this, 25));
    }

    @Override
    public ContentType getContentType() {
        return original.getContentType();
    }

    @Override
    public Long getContentLength() {
        // The result is null whatever the original reports, so callers must treat the encoded
        // length as unknown.
        if (original.getContentLength() != null) {
            sequence.getClass();
        }
        return null;
    }

    @Override
    public io.ktor.http.Headers getTextContent() {
        return (io.ktor.http.Headers) ((kotlin.Lazy) date).getValue();
    }

    @Override
    public Object writeTo(ByteWriteChannel channel, kotlin.coroutines.Continuation continuation) {
        EncodeRunner runner = new EncodeRunner(this, channel, null);
        Object o = BuildersKt.withContext(transform, runner, continuation);
        // The suspension marker is passed back as is, so the caller's continuation is resumed once
        // the encoding finishes.
        if (o == CoroutineState.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }
}
