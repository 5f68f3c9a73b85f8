package ranges;

/** kotlin.ranges.IntProgression under another name (see ranges.Progression). */
public class IndexProgression extends Progression {
    public IndexProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
