package collections;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Stands for the iterator of kotlin's reversed list view (kotlin.collections.ReversedListReadOnly,
 * an anonymous class there): it walks the delegate list iterator backward.
 */
public class ReversedIterator implements Iterator<Object> {
    /** A list iterator placed after the last element. */
    public final ListIterator<?> delegate;

    public ReversedIterator(ListIterator<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
