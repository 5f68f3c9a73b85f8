package core;

import java.util.ArrayList;

import io.ktor.network.tls.CIOCipherSuites;

/**
 * Stands for io.ktor.network.tls.TLSConfigBuilder: the settings a TLS client connection is built
 * from. Its callers (decompiled Ktor internals) read and write these fields directly, which the
 * real builder only offers as properties, so this is a plain holder.
 */
public class TlsConfigBuilder {
    /** Client certificates with their keys. */
    public final ArrayList certificates = new ArrayList();
    /** Cipher suites offered, Ktor's supported ones unless replaced. */
    public ArrayList cipherSuites = new ArrayList(CIOCipherSuites.INSTANCE.getSupportedSuites());
    /** Host name sent in the server_name extension, or null. */
    public String serverName;
}
