/*
 * Writes a ContentHolder's body through a BlockRunner, and picks at call time whether the runner
 * runs on the caller's context or on Dispatchers.IO. The choice comes from a Method fetched lazily
 * from LazyHolder and invoked statically: only a result equal to Boolean.TRUE keeps the run in
 * place. A missing method or any throwable falls back to the IO dispatcher. The length is always
 * unknown.
 */
package app.content3;

import app.body.ContentHolder;
import app.continuation.BaseCoroutine;
import app.coroutines.BuildersKt;
import app.dispatchers.Dispatchers;
import app.http.ContentType;
import app.intrinsics.CoroutineState;
import app.util.Checks;

import io.ktor.utils.io.ByteWriteChannel;

import java.lang.reflect.Method;

import app.lang.Unit;

public final class ReflectiveContent extends WriteChannelContent {

    public final ContentHolder source;
    public final ContentType contentType;

    public ReflectiveContent(ContentHolder source, ContentType contentType) {
        this.source = source;
        this.contentType = contentType;
    }

    @Override
    public ContentType getContentType() {
        return contentType;
    }

    @Override
    public Long getContentLength() {
        return null;
    }

    @Override
    public Object writeTo(ByteWriteChannel channel, kotlin.coroutines.Continuation continuation) {
        BlockRunner runner = new BlockRunner(channel, this, null);
        boolean reflective;
        try {
            // The Method is resolved once by the shared lazy, but it is invoked again on every
            // writeTo.
            Method method = (Method) LazyHolder.methodLazy.getValue();
            reflective = method != null && Checks.areEqual(method.invoke(null), Boolean.TRUE);
        } catch (Throwable e) {
            reflective = false;
        }
        Object unit = Unit.INSTANCE;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        Object result;
        if (reflective) {
            // run the block in place
            result = runner.run(continuation);
            // Either the suspension marker goes back to the caller, or the write has finished and
            // Unit is returned.
            if (result == suspended) return result;
            else return unit;
        } else {
            // run the block on the IO dispatcher
            result = BuildersKt.withContext(Dispatchers.IO, new RedispatchBlock(runner, null), continuation);
            if (result == suspended) return result;
            else return unit;
        }
    }
}
