package ranges;

import kotlin.ranges.IntProgression;

/** Stands for kotlin.ranges.IntProgression under the names its callers use, with last as a field. */
public class Progression extends IntProgression {
    public final int last;

    public Progression(int first, int last, int step) {
        super(first, last, step);
        this.last = getLast();
    }
}
