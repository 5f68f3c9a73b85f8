package ranges;

/** kotlin.ranges.IntRange under another name (see ranges.IndexRange). */
public class IdRange extends IndexRange {
    public IdRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
