package io.ktor.network.sockets;

/** Stands for io.ktor.network.sockets.InetSocketAddress under the names its callers use. */
public class lIliIIiIIl {
    /** The JVM socket address (InetSocketAddress.address). */
    public final java.net.InetSocketAddress IllIiIll;

    public lIliIIiIIl(java.net.InetSocketAddress address) {
        this.IllIiIll = address;
    }
}
