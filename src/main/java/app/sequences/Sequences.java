package app.sequences;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands for kotlin.sequences.SequencesKt under the name its callers use. */
public class Sequences {
    private Sequences() {
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
