package coroutinecore;

import java.util.concurrent.CancellationException;

/** Stands for kotlinx.coroutines.ExceptionsKt under the names its callers use. */
public class ExceptionsKt {
    protected ExceptionsKt() {
    }

    public static CancellationException createCancellationException(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }
}
