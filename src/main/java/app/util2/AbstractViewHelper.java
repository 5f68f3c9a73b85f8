package app.util2;

import androidx.core.graphics.PathParser;

import io.ktor.http.ContentTypesKt;
import io.ktor.http.HeaderValueWithParameters;

import java.io.Closeable;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;

import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.util.Arrays;

/**
 * Stands for several library helpers merged into one class, under the names its callers use:
 * kotlin.io's CloseableKt, BouncyCastle's Arrays and Interleave, ktor's ContentTypesKt and
 * androidx.core's PathParser.
 */
public class AbstractViewHelper {

    /** CloseableKt.closeFinally: closes, adding a close failure to cause when there is one. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        closeWithSuppressed(closeable, cause);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        closeWithSuppressed(closeable, cause);
    }

    /** Arrays.clone: a copy of the array, or null for null. */
    public static byte[] copyBytesOrNull(byte[] data) {
        return Arrays.clone(data);
    }

    /** Interleave.expand64To128(x, z, offset): spreads the 64 bits of x over z[offset] and z[offset + 1]. */
    public static void interleaveBits(int offset, long x, long[] z) {
        Interleave.expand64To128(x, z, offset);
    }

    /** ContentTypesKt.charset: the charset parameter of the header value, or null. */
    public static Charset charsetOf(HeaderValueWithParameters value) {
        return ContentTypesKt.charset(value);
    }

    /** PathParser.createNodesFromPathData: the nodes of an SVG path string. */
    public static PathParser.PathDataNode[] parsePathData(String pathData) {
        return PathParser.createNodesFromPathData(pathData);
    }
}
