package app.records;

/**
 * A stored file that can be shared: FileSharer resolves it by path and builds its share Uri from
 * id and a file name (the stored one for a matching origin, else display name, suffix and
 * extension).
 */
public final class FileRecord {

    public String id;
    public String path;
    public String origin;
    public String fileName;
    public String displayName;
    public String suffix;
    public String extension;
}
