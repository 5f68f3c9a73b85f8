package usage;

/** One recorded event of a library group: the package, its label, counts, detail, kind and status. */
public final class EventRecord {
    public final String packageName;
    public final String label;
    public final long timeMillis;
    public final long count;
    public final String detail;
    public final String kind;
    public final String status;
    public final long size;
    public final String lastLabel;

    public EventRecord(String packageName, String label, long timeMillis, long count, String detail,
            String kind, String status, long size, String lastLabel) {
        this.packageName = packageName;
        this.label = label;
        this.timeMillis = timeMillis;
        this.count = count;
        this.detail = detail;
        this.kind = kind;
        this.status = status;
        this.size = size;
        this.lastLabel = lastLabel;
    }
}
