package ranges;

/**
 * Stands for kotlin.ranges.IntRange under the names its callers use. That class is final, so this
 * one is the progression it is in Kotlin, with start as a field.
 */
public class IndexRange extends IndexProgression {
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);

    public final int start;

    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.start = getFirst();
    }
}
