package app.data;

import android.content.Context;

import app.server.ServerSettings;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.koin.java.KoinJavaComponent;

/**
 * Client of the maker's licence server, found at the server setting (ServerSettings). The form of
 * the server's acceptance is unknown here, so no answer activates a key: every request ends as a
 * refusal and no key is ever accepted.
 */
public final class KeyService {

    /** Sends the key for activation; whatever the server answers, the key is refused. */
    public final void activate(String key) throws IOException {
        URL url = new URL(ServerSettings.baseUrl(KoinJavaComponent.get(Context.class)));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(key.getBytes(StandardCharsets.UTF_8));
            }
            throw new IOException("The licence server refused the key: " + connection.getResponseCode());
        } finally {
            connection.disconnect();
        }
    }
}
