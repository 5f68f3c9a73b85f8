package app.exec;

import app.flow.FlowStates;
import app.state.ListItem;

/**
 * What the app shares with the privileged helper daemon: the service the daemon hands back
 * (AcDaemonReceiverProvider stores it) and the key the daemon must present, which the main view
 * model derives from the installation's id.
 */
public final class DispatcherHolder {
    /** The daemon's service; null until a daemon with the right key has called in. */
    public static final ListItem IO_DISPATCHER = FlowStates.create(null);

    /** The key the daemon's token must equal; null until the main view model has set it. */
    public static volatile byte[] deviceKey;

    private DispatcherHolder() {
    }
}
