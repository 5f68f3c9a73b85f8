package util.linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The naive linked map implementation
 */
public class LinkedMap implements Iterable {

    /**
     * Iterators are weak keys, so abandoned ones drop out and stop getting removal notices. The
     * stored value is never read.
     */
    public final WeakHashMap iterators = new WeakHashMap<>();

    public LinkedEntry head, tail;
    public int size = 0;

    /**
     * Determines whether two maps are equal
     *
     * @param other map instance to compare to
     * @return true if maps are the same or have the same values
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LinkedMap)) {
            return false;
        } else {
            LinkedMap map = (LinkedMap) other;
            // Differing sizes settle inequality without walking either list.
            if (size != map.size) {
                return false;
            }
            // Entries are compared pairwise in link order, so the same pairs in another order are
            // not equal. Each iterator() call also registers a listener.
            Iterator x = iterator(), y = map.iterator();
            while (x.hasNext() && y.hasNext()) {
                Map.Entry a = (Map.Entry) x.next();
                Object b = y.next();
                if ((a == null && b != null) || (a != null && !a.equals(b))) {
                    return false;
                }
            }
            return !(x.hasNext() || y.hasNext());
        }
    }

    /**
     * Calculates a optional hashcode of the current map
     *
     * @return optional map hashcode
     */
    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            // The sum ignores order, so maps that are equal by the ordered check still hash alike.
            hash += iterator.next().hashCode();
        }
        return hash;
    }

    /**
     * Lookups for key in the map
     *
     * @param key value key
     * @return first found map entry
     */
    public LinkedEntry findEntry(Object key) {
        // Linear scan from head that returns the first match. Every entry's key must be non-null.
        for (LinkedEntry current = head; current != null; current = current.next) {
            if (current.getKey().equals(key)) {
                return current;
            }
        }
        return null;
    }

    /**
     * Removes the entry from the map by it's key
     *
     * @param key entry key
     * @return entry value if any
     */
    public Object remove(Object key) {
        // A missing key returns null without touching size or notifying iterators.
        LinkedEntry entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        size--;
        // notify iterators about removal
        if (!iterators.isEmpty()) {
            Iterator iterator = iterators.keySet().iterator();
            while (iterator.hasNext()) {
                ((RemovalListener) iterator.next()).entryRemoved(entry);
            }
        }
        // remove provided entry
        LinkedEntry left = entry.previous, right = entry.next;
        if (left == null) {
            head = right;
        } else {
            left.next = right;
        }
        if (right == null) {
            tail = left;
        } else {
            right.previous = left;
        }
        // Cleared links leave the detached entry pointing at nothing after the neighbours are
        // rejoined.
        entry.next = entry.previous = null;
        return entry.getValue();
    }

    @Override
    public final Iterator iterator() {
        // Walks head to tail; an empty map starts with no pending entry, so hasNext is false at
        // once.
        DirectionalIterator iterator = new DirectionalIterator(head, tail, 0);
        iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Retrieves the string representation of the map
     *
     * @return string representation of the map
     */
    @Override
    public final String toString() {
        // For two entries this yields "[a=1, b=2]", with a separator only between entries.
        StringBuilder builder = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

}
