package iteration;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Stands for the iterator of a kotlin.sequences.Sequence (Sequence.asIterable), handing each call on to it. */
public class SequenceElementIterator implements Iterator<Object> {
    /** The sequence's own iterator. */
    public final Iterator<?> iterator;

    public SequenceElementIterator(Sequence<?> sequence) {
        this.iterator = sequence.iterator();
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
