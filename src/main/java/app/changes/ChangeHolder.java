package app.changes;

import java.util.LinkedHashMap;

/**
 * Remembers the last name:port key reported and the first port seen for each name.
 */
public class ChangeHolder {
    public String lastKey;
    public final LinkedHashMap<String, Integer> entries = new LinkedHashMap<>();
}
