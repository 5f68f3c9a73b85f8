package collections;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Stands for androidx.collection.ArraySet under the names its callers use. The real set is final,
 * so this hands every call on to one.
 */
public class CompactSet extends AbstractSet<Object> {
    /** The set the calls are handed on to. */
    public final ArraySet<Object> set = new ArraySet<>();

    @Override
    public boolean add(Object element) {
        return set.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return set.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
