package compactcollections;

import androidx.collection.LongSparseArray;

/** Stands for androidx.collection.LongSparseArray under the names its callers use. */
public class LongKeyedArray<E> extends LongSparseArray<E> {

    public LongKeyedArray() {
        super();
    }
}
