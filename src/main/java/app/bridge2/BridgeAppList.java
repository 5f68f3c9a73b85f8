package app.bridge2;

import android.content.Context;

import app.model2.Bundle2;
import app.model2.NamedProvider;
import app.model2.PayloadFactory;
import app.server.ServerSettings;

import dev.valnono.adbappcontrol.data.services.acbridge.AcBridgeV3Service;
import dev.valnono.adbappcontrol.data.services.http.HttpController;
import dev.valnono.adbappcontrol.domain.models.dto.AcBridgeAppInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.Finder;

/** The app list the bridge helper app reports (AcBridgeV3Service.loadApps at the bridge setting). */
public final class BridgeAppList implements NamedProvider, Finder {
    public final HttpController http;
    public final Context context;

    public BridgeAppList(HttpController http, Context context) {
        this.http = http;
        this.context = context;
    }

    /** The bridge's apps, loaded (PayloadFactory.THIRD); null when the bridge does not answer. */
    @Override
    public Object provide(String name) {
        try {
            return new Bundle2(service().loadApps(), PayloadFactory.THIRD);
        } catch (IOException e) {
            return null;
        }
    }

    /** The bridge's apps whose label or package holds the query, at most maxResults; empty when it does not answer. */
    @Override
    public Object find(String currentQuery, int maxResults, kotlin.coroutines.Continuation continuation) {
        List<AcBridgeAppInfo> found = new ArrayList<>();
        String query = currentQuery == null ? "" : currentQuery.toLowerCase(Locale.ROOT);
        try {
            for (AcBridgeAppInfo app : service().loadApps()) {
                if (found.size() >= maxResults) {
                    break;
                }
                if (contains(app.getL(), query) || contains(app.getS(), query)) {
                    found.add(app);
                }
            }
        } catch (IOException e) {
            return found;
        }
        return found;
    }

    private AcBridgeV3Service service() {
        return new AcBridgeV3Service(http, ServerSettings.bridgeUrl(context));
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }
}
