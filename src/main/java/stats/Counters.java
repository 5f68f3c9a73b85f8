package stats;

/** Process-wide counters. */
public final class Counters {
    /** How many list snapshots have been published. */
    public static int snapshotCount;

    private Counters() {
    }
}
