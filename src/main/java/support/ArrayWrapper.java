package support;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

/** Stands for kotlin.jvm.internal.ArrayIterator, built through ArrayIteratorKt.iterator. */
public class ArrayWrapper implements Iterator<Object> {
    /** The library array iterator. */
    public final Iterator<Object> iterator;

    public ArrayWrapper(Object[] array) {
        this.iterator = ArrayIteratorKt.iterator(array);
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
