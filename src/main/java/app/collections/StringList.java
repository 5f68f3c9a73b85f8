package app.collections;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.builders.ListBuilder;

/**
 * Stands for kotlin.collections.builders.ListBuilder (the list behind buildList) under the names its
 * callers use. The real builder is final, so this hands every call on to one.
 */
public class StringList extends AbstractList<Object> {
    /** The builder the calls are handed on to. */
    public final ListBuilder<Object> builder;

    public StringList(int capacity) {
        this.builder = new ListBuilder<>(capacity);
    }

    @Override
    public boolean add(Object element) {
        return builder.add(element);
    }

    @Override
    public Object get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new StringIterator(builder.listIterator(index));
    }

    /** ListBuilder.build(): the list becomes read-only and is returned as it is. */
    public List<Object> build() {
        builder.build();
        return this;
    }
}
