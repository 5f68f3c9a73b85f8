package tls;

import io.ktor.network.sockets.Socket;

import kotlin.coroutines.CoroutineContext;

/** A negotiated TLS session: the handshake's channels over the raw socket (engine) it runs on. */
public final class TlsEngineHolder {
    public final ClientHelloMessage handshake;
    public final Socket engine;
    public final CoroutineContext context;

    public TlsEngineHolder(ClientHelloMessage handshake, Socket engine, CoroutineContext context) {
        this.handshake = handshake;
        this.engine = engine;
        this.context = context;
    }
}
