package ranges;

/** kotlin.ranges.IntRange under another name (see ranges.IndexRange). */
public class NumberRange extends IndexRange {
    public NumberRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
