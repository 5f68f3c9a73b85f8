package compactcollections;

import Maps.SimpleRowMap;

/** Another name for androidx.collection.SimpleArrayMap; see Maps.SimpleRowMap. */
public class SmallArrayMap<K, V> extends SimpleRowMap<K, V> {

    public SmallArrayMap(int capacity) {
        super(capacity);
    }
}
