package app.keys;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceDataStore;
import androidx.preference.PreferenceManager;

import org.koin.java.KoinJavaComponent;

/**
 * Preference storage chosen by kind; kind 10 is the settings screen's, the app's default shared
 * preferences. Also resolves the preference key of a setting.
 */
public final class KeyResolver extends PreferenceDataStore {
    public final int kind;

    public KeyResolver(int kind) {
        this.kind = kind;
    }

    /** The preference key of a setting (KeyNames.nameOf). */
    public static String resolve(Enum<?> key) {
        return KeyNames.nameOf(key);
    }

    private SharedPreferences preferences() {
        Context context = KoinJavaComponent.get(Context.class);
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }
}
