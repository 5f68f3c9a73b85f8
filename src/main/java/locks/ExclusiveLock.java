package locks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import androidx.room.concurrent.FileLock;

/**
 * Stands for androidx.room.concurrent.ExclusiveLock as its decompiled callers use it: a lock per
 * database file shared by the threads of this process, and, when asked for, a lock on a file
 * beside the database shared with other processes.
 */
public class ExclusiveLock {
    private static final Map<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();

    public final ReentrantLock threadLock;
    /** The lock on filename + ".lck", or null when only threads are excluded. */
    public final FileLock fileLock;

    public ExclusiveLock(String filename, boolean processLock) {
        synchronized (THREAD_LOCKS) {
            ReentrantLock lock = THREAD_LOCKS.get(filename);
            if (lock == null) {
                lock = new ReentrantLock();
                THREAD_LOCKS.put(filename, lock);
            }
            this.threadLock = lock;
        }
        this.fileLock = processLock ? new FileLock(filename) : null;
    }
}
