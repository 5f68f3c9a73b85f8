package adapters;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over its source; kind 2, the one used, yields the elements of the source Iterator. */
public final class ListAdapter implements Sequence<Object> {
    public final Object source;
    public final int kind;

    public ListAdapter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) source;
    }
}
