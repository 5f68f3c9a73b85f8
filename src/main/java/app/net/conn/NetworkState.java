package app.net.conn;

/** The network state the update manager is built with. */
public final class NetworkState {
}
