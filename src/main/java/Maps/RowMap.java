package Maps;

import androidx.collection.ArrayMap;

/** Stands for androidx.collection.ArrayMap under the names its callers use. */
public class RowMap<K, V> extends ArrayMap<K, V> {

    public RowMap() {
        super();
    }

    public RowMap(int capacity) {
        super(capacity);
    }
}
