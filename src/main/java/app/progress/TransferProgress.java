package app.progress;

/** The progress of a batch transfer: items done out of total, the one in work, and who is told of changes. */
public final class TransferProgress {
    public long done;
    public int current;
    public long total;
    public Object listener;
}
