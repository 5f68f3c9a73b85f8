package iteration;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands for the Iterable that kotlin.sequences.SequencesKt.asIterable gives. */
public class IterableView implements Iterable<Object> {
    private final Iterable<?> iterable;

    public IterableView(Sequence<?> sequence) {
        this.iterable = SequencesKt.asIterable(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) iterable.iterator();
    }
}
