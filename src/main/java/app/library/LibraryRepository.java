package app.library;

import java.util.HashMap;
import java.util.Map;

/** The library's values kept by entry key; removing an entry drops its values. */
public final class LibraryRepository {
    public final LibraryRepository store = this;
    private final Map<String, Object> values = new HashMap<>();

    public synchronized void removeValues(String key) {
        values.remove(key);
    }
}
