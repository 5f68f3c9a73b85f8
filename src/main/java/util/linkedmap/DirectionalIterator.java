/*
 * Walks LinkedEntry nodes from next to last inclusive, forward through next links when direction
 * is 0 and backward otherwise. LinkedMap reports each removal here so the bounds can move past the
 * deleted node.
 */
package util.linkedmap;

import java.util.Iterator;

/**
 * {@link LinkedMap} directional entry iterator
 */
public final class DirectionalIterator extends RemovalListener implements Iterator {

    public final int direction;
    public LinkedEntry last;
    public LinkedEntry next;

    public DirectionalIterator(LinkedEntry next, LinkedEntry last, int direction) {
        this.direction = direction;
        this.last = last;
        this.next = next;
    }

    @Override
    public final void entryRemoved(LinkedEntry entry) {
        if (last == entry && entry == next) {
            next = last = null;
        }
        if (last == entry) {
            last = switch (direction) {
                case 0 -> last.previous;
                default -> last.next;
            };
        }
        if (next == entry) {
            next = next == last || last == null ? null : step(next);
        }
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    public final LinkedEntry step(LinkedEntry entry) {
        return switch (direction) {
            case 0 -> entry.next;
            default -> entry.previous;
        };
    }

    @Override
    public final Object next() {
        LinkedEntry result = next;
        // Returning last, or having no last, ends the walk.
        next = result == last || last == null ? null : step(result);
        return result;
    }

}
