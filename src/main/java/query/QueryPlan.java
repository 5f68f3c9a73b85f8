package query;

/**
 * Stands for the argument store of androidx.room.RoomSQLiteQuery as its decompiled callers read
 * it: for each bind position from 1, the kind of argument (1 double, 2 long, 3 string, 4 blob,
 * 5 null) and its value in the array of that kind.
 */
public class QueryPlan {
    public final int[] kinds;
    public final double[] doubles;
    public final long[] longs;
    public final String[] strings;
    public final byte[][] blobs;

    /** Room for argumentCount arguments; slot 0 of each array is unused. */
    public QueryPlan(int argumentCount) {
        int size = argumentCount + 1;
        this.kinds = new int[size];
        this.doubles = new double[size];
        this.longs = new long[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }
}
