package app.collections;

import kotlin.collections.ArrayDeque;

/**
 * Stands for kotlin.collections.ArrayDeque (a final class) under the name its caller uses, handing
 * every call on to one.
 */
public class ArrayQueue {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public Object removeFirst() {
        return deque.removeFirst();
    }
}
