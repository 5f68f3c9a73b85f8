/*
 * Captures List<Object> as a Gson TypeToken for parsing untyped JSON arrays.
 */
package dev.valnono.adbappcontrol.data.services.acbridge;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AcBridgeV3ServiceNew$parseJsonToList$type$1 extends TypeToken<List<Object>> {
}
