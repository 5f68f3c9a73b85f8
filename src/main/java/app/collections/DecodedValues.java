package app.collections;

import app.http.EncodedValues;
import app.http.UrlCodec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A decoded view of encoded query values: names and values read back as plain text. */
public class DecodedValues {
    public final EncodedValues encoded;

    public DecodedValues(EncodedValues encoded) {
        this.encoded = encoded;
    }

    // Names are decoded with '+' kept, values with '+' read as a space, as CompatWrapper does.
    public Set<Map.Entry<String, List<String>>> entries() {
        Map<String, List<String>> decoded = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : encoded.map.entrySet()) {
            List<String> values = new ArrayList<>();
            for (String value : entry.getValue()) {
                values.add(UrlCodec.decodeComponent(value, 0, 0, 11));
            }
            decoded.put(UrlCodec.decodeComponent(entry.getKey(), 0, 0, 15), values);
        }
        return decoded.entrySet();
    }
}
