/*
 * Captures Object as a Gson TypeToken type for untyped JSON parsing.
 */
package dev.valnono.adbappcontrol.data.services.acbridge;

import com.google.gson.reflect.TypeToken;

public final class AcBridgeV3Service$checkStatus$$inlined$get$1 extends TypeToken<Object> {
}
