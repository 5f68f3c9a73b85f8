package app.cleanup;

import app.continuation.SettingsKeys;
import app.keys.KeyNames;
import app.prefs.PrefsStore;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import setupcontract.Timed;

/**
 * The tcpip state of the devices: the chosen tcpip action and port (in the app's settings) and,
 * per device serial, when it was last seen.
 */
public class NativeAccessChecker {
    /** ADB's own tcpip port, used while none is saved. */
    private static final int DEFAULT_PORT = 5555;

    public final Object prefs;
    public final HashMap<String, Timed> cache = new HashMap<>();
    /** Per package, the time since its tcpip check began (TcpipPromptCoroutine reads it). */
    public final HashMap<String, timing.ElapsedTimer> timers = new HashMap<>();

    public NativeAccessChecker(PrefsStore prefs) {
        this.prefs = prefs;
    }

    /** The saved tcpip port, or ADB's default when none is saved. */
    public final int getPort() {
        int port = ((PrefsStore) prefs).preferences.getInt(KeyNames.nameOf(SettingsKeys.PORT), 0);
        return port != 0 ? port : DEFAULT_PORT;
    }

    public final int resolveUid() {
        return getPort();
    }

    /**
     * Asks the device to listen for tcpip; the callback gets whether it now does. No ADB transport
     * is in this build, so the answer is false and callers take their fallback.
     */
    public final void checkPath(String serial, Function1 callback) {
        callback.invoke(Boolean.FALSE);
    }

    public final void launch(String serial, Function1 callback) {
        checkPath(serial, callback);
    }
}
