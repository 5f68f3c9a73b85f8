/*
 * Mutable socket option values: port, address reuse flag and timeout in milliseconds.
 */
package io.ktor.network.sockets;

import socketoptions.Base;

public final class SocketOptionsState extends Base {
    public int port;
    public boolean reuseAddress;
    public long timeoutMillis;
}
