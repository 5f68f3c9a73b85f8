package app.server;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Where the maker's server is: the base URL the update, bridge download and info message calls are
 * built on. It is a setting (the app's default preferences, key {@link #KEY}), so a run points the
 * app at whatever machine serves it; without one, this machine's own port 8080.
 */
public final class ServerSettings {
    public static final String KEY = "server_base_url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private ServerSettings() {
    }

    /** The bridge helper app's HTTP service on the controlled device (a setting as well, key BRIDGE_KEY). */
    public static final String BRIDGE_KEY = "bridge_base_url";
    public static final String DEFAULT_BRIDGE_URL = "http://localhost:8081/";

    /** The bridge helper's base URL, ending with a slash. */
    public static String bridgeUrl(Context context) {
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString(BRIDGE_KEY, DEFAULT_BRIDGE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /** The server's base URL, ending with a slash. */
    public static String baseUrl(Context context) {
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
