package util.linkedmap;

import java.util.Map;

/**
 * The naive linked map entry implementation
 */
public final class LinkedEntry implements Map.Entry {

    /*
     * Linked list properties
     */
    public LinkedEntry previous, next;

    /*
     * Map entry properties
     */
    public final Object key, value;

    /**
     * Constructs a new instance of LinkedEntry
     *
     * @param key   associated key
     * @param value associated value
     */
    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Determines whether two entries are equal
     *
     * @param other entry instance to compare to
     * @return true if instances are the same or have the same key&value pair
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LinkedEntry)) {
            return false;
        } else {
            LinkedEntry entry = (LinkedEntry) other;
            // Key and value are dereferenced, so both must be non-null. Only other LinkedEntry
            // instances can be equal, not other Map.Entry types.
            return key.equals(entry.key) && value.equals(entry.value);
        }
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * Calculates a optional hashcode of the current object
     *
     * @return optional object hashcode
     */
    @Override
    public final int hashCode() {
        // XOR of the two hashes keeps equal entries hashing alike. For example, a key hash of 6
        // and a value hash of 3 give 5, and an entry whose key and value hash alike gives 0.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        // Key and value are final, so an entry never changes after construction.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    /**
     * Retrieves the string representation of the entry
     *
     * @return string representation of the entry
     */
    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
