package app.service;

import kotlin.jvm.functions.Function2;

/**
 * Connects to a device's address on a port, then calls back, on the main thread, with the outcome's
 * category and the connected entry's name (app.cleanup.CoroutineLauncher).
 */
public interface WriteService {
    void write(Object source, int port, Function2 callback);
}
