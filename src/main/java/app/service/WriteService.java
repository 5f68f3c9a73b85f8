package app.service;

import kotlin.jvm.functions.Function2;

/** Writes an app's source out under a description, then calls back with the result. */
public interface WriteService {
    void write(Object source, String description, Function2 callback);
}
