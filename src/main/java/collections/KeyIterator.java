package collections;

import java.util.Iterator;

/** Stands for the iterator of androidx.collection.ArraySet, handing each call on to it. */
public class KeyIterator implements Iterator<Object> {
    /** The set's own iterator. */
    public final Iterator<Object> iterator;

    public KeyIterator(CompactSet set) {
        this.iterator = set.set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
