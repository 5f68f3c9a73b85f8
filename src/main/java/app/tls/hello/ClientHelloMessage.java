package app.tls.hello;

/** Ktor's TLS client handshake under another name; see tls.ClientHelloMessage. */
public class ClientHelloMessage extends tls.ClientHelloMessage {
    public ClientHelloMessage(Object reader, Object writer, Object config, Object context) {
        super(reader, writer, config, context);
    }
}
