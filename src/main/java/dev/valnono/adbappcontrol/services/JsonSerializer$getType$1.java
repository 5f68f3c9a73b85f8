/*
 * A Gson TypeToken subclass, so Gson can read its generic type argument at runtime.
 */
package dev.valnono.adbappcontrol.services;

import com.google.gson.reflect.TypeToken;

public final class JsonSerializer$getType$1 extends TypeToken<Object> {
}
