package app.prefs;

import android.content.SharedPreferences;

import app.continuation.Marker;
import app.continuation.SettingsKeys;
import app.crypt.StringCodec;
import app.keys.KeyNames;
import app.options.OptionItem;

import com.google.gson.Gson;

/**
 * The app's settings, kept in SharedPreferences. String values are stored encoded
 * (StringCodec); objects are stored as encoded JSON.
 */
public final class PrefsStore implements Marker {
    public final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The id of the chosen theme, or null when none was chosen. */
    public final String getTheme() {
        return getString(SettingsKeys.THEME);
    }

    /** When the app first ran, in milliseconds; 0 before the first run is recorded. */
    public final long getInstallTime() {
        return preferences.getLong(KeyNames.nameOf(SettingsKeys.INSTALL_TIME), 0L);
    }

    /** This installation's random id, or null before the first run. */
    public final String getDeviceId() {
        return getString(SettingsKeys.DEVICE_ID);
    }

    /** The ADB port to connect to. */
    public final void setPort(int port) {
        preferences.edit().putInt(KeyNames.nameOf(SettingsKeys.PORT), port).apply();
    }

    /** What to do about tcpip mode; stored by its key. */
    public final void setOption(OptionItem option) {
        putString(SettingsKeys.TCPIP_OPTION, option.key);
    }

    public final void putObject(SettingsKeys key, Object value) {
        putString(key, gson.toJson(value));
    }

    private String getString(SettingsKeys key) {
        String value = preferences.getString(KeyNames.nameOf(key), null);
        return value != null ? StringCodec.decryptString(value) : null;
    }

    private void putString(SettingsKeys key, String value) {
        preferences.edit().putString(KeyNames.nameOf(key), StringCodec.encryptString(value)).apply();
    }
}
