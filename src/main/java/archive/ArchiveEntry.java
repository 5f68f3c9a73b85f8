package archive;

/** An image read from an archive: its cache key and its PNG bytes. */
public final class ArchiveEntry {
    public final String key;
    public final byte[] bytes;

    public ArchiveEntry(String key, byte[] bytes) {
        this.key = key;
        this.bytes = bytes;
    }
}
