package app.transfer;

/** Whether a snapshot sync is running now, and how many runs have finished. */
public final class SyncWorker {
    public boolean running;
    public int runCount;
}
