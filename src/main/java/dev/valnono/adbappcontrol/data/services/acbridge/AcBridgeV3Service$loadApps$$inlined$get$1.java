/*
 * Captures List<? extends AcBridgeAppInfo> as a Gson TypeToken, so the element type survives
 * erasure when parsing.
 */
package dev.valnono.adbappcontrol.data.services.acbridge;

import com.google.gson.reflect.TypeToken;

import dev.valnono.adbappcontrol.domain.models.dto.AcBridgeAppInfo;

import java.util.List;

public final class AcBridgeV3Service$loadApps$$inlined$get$1 extends TypeToken<List<? extends AcBridgeAppInfo>> {
}
