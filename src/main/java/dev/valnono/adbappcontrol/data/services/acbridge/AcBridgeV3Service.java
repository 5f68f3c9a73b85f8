package dev.valnono.adbappcontrol.data.services.acbridge;

import dev.valnono.adbappcontrol.data.services.http.HttpController;
import dev.valnono.adbappcontrol.domain.models.dto.AcBridgeAppInfo;

import java.io.IOException;
import java.util.List;

/**
 * Client of the bridge helper app's HTTP service on the controlled device (address: the bridge
 * setting in app.server.ServerSettings). checkStatus asks whether the bridge answers; loadApps gets
 * its app list, one AcBridgeAppInfo per app.
 */
public final class AcBridgeV3Service {
    public static final String STATUS_PATH = "status";
    public static final String APPS_PATH = "apps";
    public final HttpController http;
    public final String baseUrl;

    public AcBridgeV3Service(HttpController http, String baseUrl) {
        this.http = http;
        this.baseUrl = baseUrl;
    }

    /** The bridge's status answer; an IOException when it does not answer. */
    public final Object checkStatus() throws IOException {
        return http.get(baseUrl + STATUS_PATH, new AcBridgeV3Service$checkStatus$$inlined$get$1().getType());
    }

    /** The apps the bridge reports. */
    public final List<AcBridgeAppInfo> loadApps() throws IOException {
        return (List<AcBridgeAppInfo>) http.get(baseUrl + APPS_PATH, new AcBridgeV3Service$loadApps$$inlined$get$1().getType());
    }
}
