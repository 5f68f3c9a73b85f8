package app.encoding;

import java.nio.charset.Charset;

/** Stands for io.ktor.utils.io.core.StringsKt (toByteArray) under the name TextContent uses. */
public class TlsWriterUtil {

    /** Encodes text with the given charset. */
    public static byte[] encode(String text, Charset charset) {
        return io.ktor.utils.io.core.StringsKt.toByteArray(text, charset);
    }
}
