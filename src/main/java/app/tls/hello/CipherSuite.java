package app.tls.hello;

/** Stands for io.ktor.network.tls.CipherSuite under the names its callers use. */
public class CipherSuite {
    /** The Ktor suite this stands for. */
    public final io.ktor.network.tls.CipherSuite suite;

    public CipherSuite(io.ktor.network.tls.CipherSuite suite) {
        this.suite = suite;
    }

    /** The suite's two-byte code as written in a ClientHello. */
    public short getId() {
        return suite.getCode();
    }
}
