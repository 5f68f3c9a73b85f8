package util.linkedmap;

import java.util.HashMap;

/**
 * The indexed extension of {@link LinkedMap}
 */
public final class IndexedLinkedMap extends LinkedMap {

    public final HashMap index = new HashMap<>();

    /**
     * Retrieves the entry from the map
     *
     * @param key values entry key
     * @return found entry or null
     */
    @Override
    public final LinkedEntry findEntry(Object key) {
        // Lookups use only the index, so an entry is found only if it was put into the index.
        return (LinkedEntry) index.get(key);
    }

    @Override
    public final Object remove(Object key) {
        // The parent removal finds the entry through the index, so the key must leave the index
        // only afterwards; removing it first would make the parent see no entry.
        Object result = super.remove(key);
        index.remove(key);
        return result;
    }

}
