package tls;

import java.io.IOException;

/** Stands for io.ktor.network.tls.TLSException: a TLS negotiation failure. */
public class TlsException extends IOException {
    public TlsException(String message, Throwable cause) {
        super(message, cause);
    }
}
