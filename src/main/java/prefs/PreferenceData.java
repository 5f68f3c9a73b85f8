package prefs;

import java.util.Map;

/** The settings a data store keeps, by key, as its serializer writes them to the file. */
public final class PreferenceData {
    public final Map<String, Object> values;

    public PreferenceData(Map<String, Object> values) {
        this.values = values;
    }
}
