package app.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query values kept URL-encoded: each encoded name maps to its encoded values, in the order they
 * were added.
 */
public class EncodedValues {
    public final Map<String, List<String>> map = new LinkedHashMap<>();

    // Null when nothing was added under the name.
    public List<String> getAll(String name) {
        return map.get(name);
    }

    public void appendAll(String name, List<String> values) {
        List<String> list = map.get(name);
        if (list == null) {
            list = new ArrayList<>();
            map.put(name, list);
        }
        list.addAll(values);
    }
}
