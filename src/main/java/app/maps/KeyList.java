package app.maps;

import androidx.collection.SimpleArrayMap;

/** Stands for androidx.collection.SimpleArrayMap under the name its callers use. */
public class KeyList extends SimpleArrayMap {
    public KeyList(int capacity) {
        super(capacity);
    }
}
