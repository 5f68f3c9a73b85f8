package sync;

/** The lock MainActivity.onStop waits on: it goes on only once no other thread holds it. */
public final class SyncLock {
    public static final Object LOCK = new Object();
}
