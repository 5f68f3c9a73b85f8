package app.compression;

import io.ktor.util.EncodersJvmKt;
import io.ktor.utils.io.ByteReadChannel;

import kotlinx.coroutines.CoroutineScope;

/** The gzip encoder (its name is ContentEncoding.NAME): hands on to ktor's GZip encoder. */
public class DefaultEncoder implements EncoderHolder, encoding.ContentEncoding {
    @Override
    public ByteReadChannel encode(CoroutineScope scope, ByteReadChannel source) {
        return EncodersJvmKt.getGZip().encode(scope, source);
    }

    @Override
    public ByteReadChannel decode(CoroutineScope scope, ByteReadChannel source) {
        return EncodersJvmKt.getGZip().decode(scope, source);
    }
}
