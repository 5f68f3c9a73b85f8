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

    /** The kind number a subclass was built with (0 when none). */
    public final int kind;

    public AbstractViewHelper() {
        this(0);
    }

    public AbstractViewHelper(int kind) {
        this.kind = kind;
    }

    /** A font fetch failed with this reason (ResourcesCompat.FontCallback.onFontRetrievalFailed); kinds that wait for a font override it. */
    public void setCapacity(int reason) {
    }

    /** A font arrived (onFontRetrieved); kinds that wait for a font override it. */
    public void applyTypeface(android.graphics.Typeface typeface, boolean fake) {
    }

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

    /**
     * The record a draft stands for, field by field. A draft whose title was cleared is identified
     * by its key.
     */
    public static app.model2.MessageRecord buildRequestConfig(app.model2.MessageDraft draft) {
        String identifier = draft.title != null ? draft.title : draft.key;
        return new app.model2.MessageRecord(draft.key, draft.payload, draft.category, identifier, draft.task,
                draft.span, draft.holder, draft.priority, draft.header, draft.alias, draft.note, draft.footer,
                draft.enabled, draft.items);
    }

    /** PathParser.createNodesFromPathData: the nodes of an SVG path string. */
    public static PathParser.PathDataNode[] parsePathData(String pathData) {
        return PathParser.createNodesFromPathData(pathData);
    }

    /** BuildersKt.runBlocking(block): runs the coroutine on this thread until it completes. */
    public static Object installDefaultHandler(kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 4dp in pixels for the context's display. */
    public static int getSmallPadding(android.content.Context context) {
        return (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /** The document's content through the context's resolver, or null when it can't be opened. */
    public static java.io.InputStream openInputStream(androidx.documentfile.provider.DocumentFile document, android.content.Context context) {
        try {
            return context.getContentResolver().openInputStream(document.getUri());
        } catch (java.io.FileNotFoundException e) {
            return null;
        }
    }

    public static java.io.InputStream openInputStream2(androidx.documentfile.provider.DocumentFile document, android.content.Context context) {
        return openInputStream(document, context);
    }

    /** Whether the document's uri has the file scheme. */
    public static boolean isFileUri(androidx.documentfile.provider.DocumentFile document) {
        return "file".equals(document.getUri().getScheme());
    }

    /** The path of the document's uri. */
    public static String resolveExtension(androidx.documentfile.provider.DocumentFile document) {
        return document.getUri().getPath();
    }
}
