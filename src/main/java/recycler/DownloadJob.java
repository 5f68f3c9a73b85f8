package recycler;

/** An entry ordered by its index (SortComparator kind 9). */
public final class DownloadJob {
    public int index;
}
