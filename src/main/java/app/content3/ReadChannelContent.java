/*
 * Presents a Content as an encoded ByteReadChannel. Each toChannel call asks contentFactory for a
 * fresh source channel, then starts a ktor writer coroutine in AppCoroutineScope that runs
 * EncodeTask over that source and returns the writer's channel. The content type comes from the
 * original, the length is always null, and the headers are built lazily through SwitchTask case
 * 24. The coroutine context gets EncoderDefaults.COROUTINE_NAME added to it.
 */
package app.content3;

import app.invalidation.ViewsKt;

import app.coroutines.AppCoroutineScope;
import kotlin.coroutines.CoroutineContext;

import app.compression.DefaultEncoder;
import app.compression.EncodeTask;
import app.compression.EncoderDefaults;
import app.compression.EncoderHolder;

import app.buffers.Pools;
import app.dispatch.BaseContext;
import app.functions.Factory;
import app.http.ContentType;
import app.lang.LazyMode;
import app.lang.LazyValue;
import app.pools.BufferPool;
import sqlite.SwitchTask;
import app.util.Checks;

import io.ktor.utils.io.CoroutinesKt;

@SuppressWarnings({"ArrayEquality", "ConstantConditions"})
public final class ReadChannelContent extends ChannelContent {

    public final Content original;
    // Must return a ByteReadChannel; toChannel casts its result, and a null result fails the check
    // that follows.
    public final Factory contentFactory;
    public final EncoderHolder encoder;
    public final CoroutineContext coroutineContext;
    public final Object lazyContent;

    public ReadChannelContent(Content original, Factory contentFactory,
                              EncoderHolder encoder,
                              CoroutineContext coroutineContext) {
        Checks.checkNotNull(original, "original");
        Checks.checkNotNull(encoder, "encoder");
        Checks.checkNotNull(coroutineContext, "coroutineContext");
        this.original = original;
        this.contentFactory = contentFactory;
        this.encoder = encoder;
        this.coroutineContext = coroutineContext;
        this.lazyContent = ViewsKt.lazyOf(LazyMode.NONE, new SwitchTask(this, 24));
    }

    @Override
    public ContentType getContentType() {
        return original.getContentType();
    }

    @Override
    public Long getContentLength() {
        // Always null in the end: encoding changes the body, so no length is promised even when
        // the original has one.
        if (original.getContentLength() != null) {
            encoder.getClass();
        }
        return null;
    }

    @Override
    public io.ktor.http.Headers getTextContent() {
        return (io.ktor.http.Headers) ((kotlin.Lazy) lazyContent).getValue();
    }

    @Override
    public io.ktor.utils.io.ByteReadChannel toChannel() {
        // Every call pulls a new source, so each returned channel reads the body independently.
        io.ktor.utils.io.ByteReadChannel source = (io.ktor.utils.io.ByteReadChannel) contentFactory.create();
        // only the default encoder implementation is supported here
        DefaultEncoder defaultEncoder = (DefaultEncoder) encoder;
        Checks.checkNotNull(source, "source");
        CoroutineContext context = coroutineContext;
        Checks.checkNotNull(context, "coroutineContext");
        // Pools.DEFAULT is the buffer pool passed into EncodeTask.
        BufferPool pool = Pools.DEFAULT;
        Checks.checkNotNull(pool, "pool");
        // The false argument is ktor's autoFlush flag; the caller reads from the returned channel
        // while the writer coroutine fills it.
        return CoroutinesKt.writer(AppCoroutineScope.INSTANCE, context.plus(EncoderDefaults.COROUTINE_NAME),
                false, new EncodeTask(source, true, pool, null)).getChannel();
    }
}
