/*
 * Forward iterator over a LinkedMap that starts before head and remembers the last entry it
 * returned. If that entry is removed, it steps back to the previous entry, or to the before-head
 * state when none exists.
 */
package util.linkedmap;

import java.util.Iterator;

/**
 * Iterator for {@link LinkedEntry} within {@link LinkedMap}
 */
public final class LinkedEntryIterator extends RemovalListener implements Iterator {

    public final LinkedMap map;
    public LinkedEntry current;
    public boolean atStart;

    public LinkedEntryIterator(LinkedMap map) {
        this.map = map;
        atStart = true;
    }

    @Override
    public final void entryRemoved(LinkedEntry entry) {
        if (entry == current) {
            current = current.previous;
            atStart = (current == null);
        }
    }

    @Override
    public final boolean hasNext() {
        // atStart means nothing has been returned yet, so the next element is map.head, read at
        // call time.
        if (atStart) {
            return map.head != null;
        } else {
            return current != null && current.next != null;
        }
    }

    @Override
    public final Object next() {
        if (atStart) {
            atStart = false;
            current = map.head;
        } else if (current != null) {
            current = current.next;
        } else {
            current = null;
        }
        return current;
    }

}
