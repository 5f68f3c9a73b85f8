package app.modules;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

import org.slf4j.Logger;

/** The ktor client engine's logger (KtorSimpleLogger, slf4j) under the names its callers use. */
public final class EngineLogs {
    public static final EngineLogs instance = new EngineLogs(KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.engine"));

    private final Logger logger;

    private EngineLogs(Logger logger) {
        this.logger = logger;
    }

    /** Traces an engine job hand-off. */
    public void log(String message) {
        logger.trace(message);
    }
}
