package Maps;

import androidx.collection.SimpleArrayMap;

/** Stands for androidx.collection.SimpleArrayMap under the names its callers use. */
public class SimpleRowMap<K, V> extends SimpleArrayMap<K, V> {

    public SimpleRowMap() {
        super();
    }

    public SimpleRowMap(int capacity) {
        super(capacity);
    }
}
