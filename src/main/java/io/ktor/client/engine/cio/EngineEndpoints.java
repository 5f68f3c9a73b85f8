package io.ktor.client.engine.cio;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The CIO engine's endpoints (CIOEngine.endpoints, private in Ktor) by address; an endpoint removes
 * itself when done, and closing the engine closes the rest.
 */
public class EngineEndpoints implements Closeable {
    public final ConcurrentHashMap<String, Object> endpoints = new ConcurrentHashMap<>();

    @Override
    public void close() throws IOException {
        for (Object endpoint : endpoints.values()) {
            if (endpoint instanceof Closeable) {
                ((Closeable) endpoint).close();
            }
        }
        endpoints.clear();
    }
}
