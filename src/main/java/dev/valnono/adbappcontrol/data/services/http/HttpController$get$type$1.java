/*
 * Captures Object as a Gson TypeToken for parsing untyped JSON responses.
 */
package dev.valnono.adbappcontrol.data.services.http;

import com.google.gson.reflect.TypeToken;

public final class HttpController$get$type$1 extends TypeToken<Object> {
}
