package app.discovery;

import android.net.nsd.NsdManager;

/** One running network service discovery; stopping it ends the discovery once. */
public final class DiscoverySession {
    private final NsdManager manager;
    private final NsdManager.DiscoveryListener listener;
    private boolean running = true;

    public DiscoverySession(NsdManager manager, NsdManager.DiscoveryListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public final synchronized void stop() {
        if (running) {
            running = false;
            manager.stopServiceDiscovery(listener);
        }
    }

    public final void close() {
        stop();
    }
}
