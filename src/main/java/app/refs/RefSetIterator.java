package app.refs;

import java.util.Iterator;

/** Walks a set of references (the ArraySet's own iterator, under the name its caller uses). */
public final class RefSetIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public RefSetIterator(Iterable<?> set) {
        this.iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
