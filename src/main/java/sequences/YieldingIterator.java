package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/**
 * Stands for kotlin.sequences.SequenceBuilderIterator under the name its callers use. That class is
 * not public, so SequencesKt.iterator(block) builds the real one and this hands on to it.
 */
public class YieldingIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    @SuppressWarnings("unchecked")
    public YieldingIterator(Function2 block) {
        this.iterator = SequencesKt.iterator(block);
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
