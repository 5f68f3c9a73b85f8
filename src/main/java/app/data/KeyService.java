package app.data;

import android.content.Context;

import app.install.ThemeViewModel;
import app.prefs.PrefsStore;
import app.server.ServerSettings;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.koin.java.KoinJavaComponent;

/**
 * Client of the maker's licence server, found at the server setting (ServerSettings). The server
 * accepts a key with a success status; only then is the key stored as the app's licence
 * (LicenseChecker). Any other answer, or none, is a refusal.
 */
public final class KeyService {

    /** Sends the key for activation; stores it when the server accepts it, else throws. */
    public final void activate(String key) throws IOException {
        URL url = new URL(ServerSettings.baseUrl(KoinJavaComponent.get(Context.class)));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(key.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("The licence server refused the key: " + status);
            }
            ((PrefsStore) KoinJavaComponent.get(PrefsStore.class)).setLicenseKey(key);
            ThemeViewModel.postLicenceState();
        } finally {
            connection.disconnect();
        }
    }
}
