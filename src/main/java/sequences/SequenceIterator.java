package sequences;

import kotlin.sequences.Sequence;

/** Stands for kotlin.sequences.Sequence under the name its callers use. */
public interface SequenceIterator extends Sequence<Object> {
}
