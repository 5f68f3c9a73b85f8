package io.ktor.client.engine.cio;

import core.TlsConfigBuilder;

/**
 * Stands for Ktor's CIO endpoint as its decompiled callers use it: it holds the engine
 * configuration, whose https field carries the TLS settings.
 */
public class lllliliili_2 {
    /** The engine configuration. */
    public final Config ilIIIII;

    public lllliliili_2(Config config) {
        this.ilIIIII = config;
    }

    /** Stands for CIOEngineConfig: the settings of a CIO engine. */
    public static class Config {
        /** TLS settings for https connections. */
        public final TlsConfigBuilder iIlIiilli = new TlsConfigBuilder();
    }
}
