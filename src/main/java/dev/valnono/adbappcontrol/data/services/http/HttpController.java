package dev.valnono.adbappcontrol.data.services.http;

import dev.valnono.adbappcontrol.services.JsonSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * GET requests for the maker's server and the bridge helper's HTTP service, on the platform's
 * HttpURLConnection (the Ktor CIO engine on the class path would also need ktor-http-cio-jvm, which
 * Maven Central serves but the build does not list). The calls block, so callers make them off the
 * main thread.
 */
public final class HttpController {
    public static final int TIMEOUT_MS = 10_000;
    public final JsonSerializer serializer = new JsonSerializer();

    /** The body of a GET to url; an IOException when the answer is not 2xx. */
    public final String getText(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                return body.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The JSON body of a GET to url, read as type (the callers pass a TypeToken's type). */
    public final Object get(String url, Type type) throws IOException {
        return serializer.fromJson(getText(url), type);
    }
}
