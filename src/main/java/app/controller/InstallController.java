package app.controller;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Runs the steps ChannelActions chains (clients.ClientBundle): the coroutine scope they run in, the
 * bridge that takes the device out, and the lazily resolved write service (the reconnect) and channel
 * info (its port).
 */
public class InstallController {
    public final Object scope;
    public final Object channel;
    public final Object request;
    public final Object info;
    /** Holds the view model the reconnected device's name is handed to. */
    public final Object compat;

    public InstallController(CoroutineScope scope, Object channel, Object request, Object info, Object compat) {
        this.scope = scope;
        this.channel = channel;
        this.request = request;
        this.info = info;
        this.compat = compat;
    }

    /** Ends the action: every step still running in its scope is cancelled. */
    public final void close() {
        CoroutineScopeKt.cancel((CoroutineScope) scope, null);
    }

    public static void release(InstallController controller) {
        controller.close();
    }
}
