package app.adb.loader;

import app.actions.BitmapConverter;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.coroutines.Continuation;

/**
 * Reads app archives and properties from a device over ADB. No device is reachable from here, so
 * each step fails the way an unreachable device does.
 */
public final class AdbAppLoader {
    public final BitmapConverter scope;

    public AdbAppLoader(BitmapConverter scope) {
        this.scope = scope;
    }

    public static Object readPropertyLine(AdbAppLoader loader, int flags, Continuation continuation) {
        throw unreachable();
    }

    public static Object executeAndCheck(AdbAppLoader loader, int flags, Object command, Continuation continuation) {
        throw unreachable();
    }

    public final Object checkStatus(int flags, Continuation continuation) {
        throw unreachable();
    }

    public final Object captureOutput(int flags, Continuation continuation) {
        throw unreachable();
    }

    public final Object parseEntryList(Object entries, int flags, Object cursor, Continuation continuation) {
        throw unreachable();
    }

    private static UncheckedIOException unreachable() {
        return new UncheckedIOException(new IOException("device not reachable"));
    }
}
