package app.progress;

/** Told of a time range, start and end in milliseconds. */
public interface RangeListener {
    void onRange(long startMs, long endMs);
}
