package io.ktor.utils.io;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Stands for io.ktor.utils.io.ByteChannelCtorKt and CoroutinesKt under the names its callers use. */
public class IiIiIiiII_2 {
    /** A read channel holding these bytes (ByteChannelCtorKt.ByteReadChannel). */
    public static ByteReadChannel IllIiIll(byte[] bytes) {
        return ByteChannelCtorKt.ByteReadChannel(bytes);
    }

    /**
     * Launches block as a writer coroutine in scope with context (CoroutinesKt.writer, not
     * auto-flushing); the job's channel is read from the result's IllIiIll field.
     */
    public static IiIiIiiII_2.Writer llliIi(Object scope, Object context, Object block) {
        return new Writer(CoroutinesKt.writer((CoroutineScope) scope, (CoroutineContext) context, false, (Function2) block));
    }

    /** Cancels a read channel (ByteReadChannelKt.cancel). */
    public static boolean iliIiIiiil(Object channel) {
        return ByteReadChannelKt.cancel((ByteReadChannel) channel);
    }

    /** A writer coroutine and the channel it writes to. */
    public static final class Writer {
        public final WriterJob job;
        /** The channel the writer fills. */
        public final ByteReadChannel IllIiIll;

        Writer(WriterJob job) {
            this.job = job;
            this.IllIiIll = job.getChannel();
        }
    }
}
