package app.host;

import app.session.HostSession;

/** The library screen's link to the bridge host: its session, null while none is open. */
public final class HostBridge {
    public final HostSession host;

    public HostBridge(HostSession host) {
        this.host = host;
    }
}
