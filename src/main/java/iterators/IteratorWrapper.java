package iterators;

import java.util.Iterator;

import kotlin.collections.IndexingIterator;
import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * Stands for kotlin's iterators merged into one class, under the names its callers use: over an
 * array it is kotlin.jvm.internal.ArrayIterator, over an iterator it is
 * kotlin.collections.IndexingIterator (each element paired with its index).
 */
public class IteratorWrapper implements Iterator<Object> {
    /** The array iterator, or the iterator whose elements are indexed. */
    public final Object inner;
    /** The library iterator this hands on to. */
    public final Iterator<?> iterator;

    public IteratorWrapper(Object[] array) {
        this.iterator = ArrayIteratorKt.iterator(array);
        this.inner = this.iterator;
    }

    public IteratorWrapper(Iterator<?> source) {
        this.inner = source;
        this.iterator = new IndexingIterator<>(source);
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
