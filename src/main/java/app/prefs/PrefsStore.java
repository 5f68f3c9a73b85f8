package app.prefs;

import android.content.SharedPreferences;

import app.continuation.Marker;
import app.continuation.SettingsKeys;
import app.crypt.StringCodec;
import app.keys.KeyNames;
import app.options.OptionItem;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ui.LookupResult;

/**
 * The app's settings, kept in SharedPreferences. String values are stored encoded
 * (StringCodec); objects are stored as encoded JSON.
 */
public final class PrefsStore implements Marker, registry.AliasRegistry, launch.Launcher {
    /** Every key this store keeps. */
    public static final List<SettingsKeys> KEYS = Arrays.asList(SettingsKeys.values());
    public final SharedPreferences preferences;
    private final Gson gson = new Gson();

    /** The names of the stored preferences. */
    @Override
    public final Set<String> getKeys() {
        return preferences.getAll().keySet();
    }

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

    /** The licence key the user entered, or null. */
    public final String getLicenseKey() {
        return getString(SettingsKeys.LICENSE_KEY);
    }

    /** Stores the licence key the licence server accepted. */
    public final void setLicenseKey(String key) {
        putString(SettingsKeys.LICENSE_KEY, key);
    }

    /** The second kind of licence code, or null. */
    public final String getAltLicenseCode() {
        return getString(SettingsKeys.ALT_LICENSE_CODE);
    }

    /** The version of the bridge app last installed, or null while none is. */
    public final String getUrlPref() {
        return getString(SettingsKeys.BRIDGE_VERSION);
    }

    public final void setTextPref(String bridgeVersion) {
        putString(SettingsKeys.BRIDGE_VERSION, bridgeVersion);
    }

    /** The device id the user set, or null to use the generated one. */
    public final String getCustomDeviceId() {
        return getString(SettingsKeys.CUSTOM_DEVICE_ID);
    }

    /** The folder chosen for saved APKs, or null for the internal one. */
    public final String getApkFolder() {
        return getString(SettingsKeys.APK_FOLDER);
    }

    /** Null clears the folder, so the internal one is used. */
    public final void setApkFolder(String folder) {
        if (folder == null) {
            preferences.edit().remove(KeyNames.nameOf(SettingsKeys.APK_FOLDER)).apply();
        } else {
            putString(SettingsKeys.APK_FOLDER, folder);
        }
    }

    public final void setAgreementVersion(String version) {
        putString(SettingsKeys.ACCEPTED_AGREEMENT_VERSION, version);
    }

    /** The ADB port to connect to. */
    public final void setPort(int port) {
        preferences.edit().putInt(KeyNames.nameOf(SettingsKeys.PORT), port).apply();
    }

    /** What to do about tcpip mode; stored by its key. */
    public final void setOption(OptionItem option) {
        putString(SettingsKeys.TCPIP_OPTION, option.key);
    }

    /** The saved ADB port; 0 while none is saved. */
    public final int getIntPref() {
        return preferences.getInt(KeyNames.nameOf(SettingsKeys.PORT), 0);
    }

    /** The stored tcpip action; DEFAULT while none (or an unknown one) is stored. */
    public final OptionItem findOption() {
        String key = getString(SettingsKeys.TCPIP_OPTION);
        for (OptionItem option : new OptionItem[]{app.options.DefaultOption.INSTANCE, app.options.AutoOption.INSTANCE, OptionItem.DEFAULT}) {
            if (option.key.equals(key)) {
                return option;
            }
        }
        return OptionItem.DEFAULT;
    }

    /**
     * The saved entries (see SavedHostsPersister): each kept as "name|class|label|code|flags";
     * null when none were saved.
     */
    public final ArrayList<LookupResult> loadEntries() {
        Set<String> lines = preferences.getStringSet(KeyNames.nameOf(SettingsKeys.LAST_APPS), null);
        if (lines == null) {
            return null;
        }
        ArrayList<LookupResult> entries = new ArrayList<>();
        for (String line : lines) {
            String[] parts = line.split("\\|", -1);
            if (parts.length == 5) {
                entries.add(new LookupResult(parts[0], parts[1], parts[2], Integer.parseInt(parts[3]), Integer.parseInt(parts[4])));
            }
        }
        return entries;
    }

    /**
     * The firewall rules kept from the last session, one record per package (its name as value),
     * which a boot resets (BootCompletedReceiver reports them).
     */
    public final RecordBatch loadRecordBatch() {
        ArrayList<Record> records = new ArrayList<>();
        for (String packageName : preferences.getStringSet(KeyNames.nameOf(SettingsKeys.FIREWALL_RULES), new HashSet<>())) {
            records.add(new Record(packageName));
        }
        return new RecordBatch(records);
    }

    /** Keeps the firewall rule record of a package, or drops it. */
    public final void putRecord(String packageName, boolean kept) {
        Set<String> packages = new HashSet<>(preferences.getStringSet(KeyNames.nameOf(SettingsKeys.FIREWALL_RULES), new HashSet<>()));
        if (kept) {
            packages.add(packageName);
        } else {
            packages.remove(packageName);
        }
        preferences.edit().putStringSet(KeyNames.nameOf(SettingsKeys.FIREWALL_RULES), packages).apply();
    }

    /** A batch of stored records. */
    public static final class RecordBatch {
        public final List<Record> records;

        public RecordBatch(List<Record> records) {
            this.records = records;
        }
    }

    /** One stored record and its value. */
    public static final class Record {
        public final Object value;

        public Record(Object value) {
            this.value = value;
        }
    }

    /** The stored connection options; a fresh set while none are stored. */
    public final app.options.OptionSet getOptionSet() {
        String json = getString(SettingsKeys.CONNECTION_OPTIONS);
        return json != null ? gson.fromJson(json, app.options.OptionSet.class) : new app.options.OptionSet();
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
