package snapshots;

import java.util.List;

/**
 * One published state of a topic's list. It keeps identity equality, so each new snapshot is a new
 * state-flow value even when the list is equal to the last one.
 */
public final class ListSnapshot {
    public final List<?> list;

    public ListSnapshot(List<?> list) {
        this.list = list;
    }
}
