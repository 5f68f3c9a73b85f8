package dev.valnono.adbappcontrol.data.services.http;

import android.util.Log;

import app.bridge2.CertificateStore;

import com.google.gson.reflect.TypeToken;

import dev.valnono.adbappcontrol.domain.models.dto.InfoMessageModel;

import files.FileEntry;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Loads the server's info messages (a JSON list of InfoMessageModel at baseUrl + PATH) and puts each
 * into the main screen's message store, whose entries the drawer's info_messages list shows.
 */
public final class InfoMessageLoader {
    public static final String PATH = "info_messages";
    public final HttpController http;
    public final String baseUrl;

    public InfoMessageLoader(HttpController http, String baseUrl) {
        this.http = http;
        this.baseUrl = baseUrl;
    }

    /** Fetches the messages in the background; a failed load leaves the store as it is. */
    public final void load(CertificateStore store) {
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                for (InfoMessageModel message : fetch()) {
                    store.add(new FileEntry(message.getId(), message.getTitle(), message.getText(), message.getType(), null, true, 0));
                }
            } catch (Exception e) {
                Log.w("InfoMessageLoader", "info messages not loaded", e);
            }
            return Unit.INSTANCE;
        });
    }

    /** The server's messages. */
    public final List<InfoMessageModel> fetch() throws IOException {
        return (List<InfoMessageModel>) http.get(baseUrl + PATH, TypeToken.getParameterized(List.class, InfoMessageModel.class).getType());
    }
}
