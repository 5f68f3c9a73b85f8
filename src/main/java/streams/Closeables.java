package streams;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stands for kotlin.io.CloseableKt under the names its callers use. */
public class Closeables {
    protected Closeables() {
    }

    /** Closes the resource; a failure while closing is added to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void lIIIIiiIl(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }
}
