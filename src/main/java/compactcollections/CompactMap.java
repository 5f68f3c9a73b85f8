package compactcollections;

import Maps.RowMap;

/** Another name for androidx.collection.ArrayMap; see Maps.RowMap. */
public class CompactMap<K, V> extends RowMap<K, V> {

    public CompactMap(int capacity) {
        super(capacity);
    }
}
