package app.http;

import io.ktor.http.CodecsKt;

import kotlin.text.Charsets;

/** Stands for io.ktor.http.CodecsKt under the names its callers use. */
public class UrlCodec {
    /** Percent-encodes a query parameter part (CodecsKt.encodeURLParameter). */
    public static String encodeComponent(String text, boolean spaceToPlus) {
        return CodecsKt.encodeURLParameter(text, spaceToPlus);
    }

    /**
     * Decodes a query component (CodecsKt.decodeURLQueryComponent). defaults is the Kotlin
     * default-argument mask: bit 0 start, bit 1 end, bit 2 plusIsSpace; a defaulted start is 0,
     * a defaulted end is the text length, a defaulted plusIsSpace is false, else true.
     */
    public static String decodeComponent(String text, int start, int end, int defaults) {
        int from = (defaults & 1) != 0 ? 0 : start;
        int to = (defaults & 2) != 0 ? text.length() : end;
        boolean plusIsSpace = (defaults & 4) == 0;
        return CodecsKt.decodeURLQueryComponent(text, from, to, plusIsSpace, Charsets.UTF_8);
    }
}
