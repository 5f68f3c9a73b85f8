package app.invalidation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands for the observer map of androidx.room.InvalidationTracker as its decompiled callers
 * read it: the observers by key, each with its Repository, and the lock guarding them.
 */
public class ObserverRegistry {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, Repository> observers = new LinkedHashMap<>();
}
