package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stands for kotlin.sequences.FilteringSequence (kind 0) and TransformingSequence (kind 1) under the
 * names its callers use; each is built through SequencesKt.filter or SequencesKt.map.
 */
public class SequenceStep implements Sequence<Object> {
    /** The library sequence this hands on to. */
    public final Sequence<Object> sequence;

    public SequenceStep(Sequence<Object> source, Function1 function, int kind) {
        this.sequence = kind == 0 ? SequencesKt.filter(source, function) : SequencesKt.map(source, function);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
