package sequences;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

/**
 * Stands for kotlin.sequences.ConstrainedOnceSequence (what lineSequence() wraps the reader's lines
 * in) under the name its callers use: the sequence can be iterated only once.
 */
public class LineSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public LineSequence(Sequence<? extends T> sequence) {
        this.sequence = new ConstrainedOnceSequence<T>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
