package io.ktor.client.engine.cio;

import core.TlsConfigBuilder;

/**
 * Stands for Ktor's CIO endpoint (io.ktor.client.engine.cio.Endpoint, internal in Ktor, its config
 * private) as its decompiled callers use it: it holds the engine configuration, whose https field
 * carries the TLS settings.
 */
public class CioEndpoint {
    /** The engine configuration. */
    public final Config config;

    public CioEndpoint(Config config) {
        this.config = config;
    }

    /** Stands for CIOEngineConfig: the settings of a CIO engine. */
    public static class Config {
        /** TLS settings for https connections. */
        public final TlsConfigBuilder https = new TlsConfigBuilder();
    }
}
