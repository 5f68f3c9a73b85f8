package app.update;

/**
 * An update on offer, for the app itself or for the bridge app: its name and label, the version,
 * where to download it (url), and what checks the download (checksum, signature). kind tells a
 * release from other builds; status is UPDATING while an update is already in progress.
 */
public final class UpdateInfo {
    public final String name;
    public final String label;
    public final String version;
    public final String url;
    public final String checksum;
    public final String signature;
    public final UpdateKind kind;
    public final UpdateStatus status;

    public UpdateInfo(String name, String label, String version, String url, String checksum,
            String signature, UpdateKind kind, UpdateStatus status) {
        this.name = name;
        this.label = label;
        this.version = version;
        this.url = url;
        this.checksum = checksum;
        this.signature = signature;
        this.kind = kind;
        this.status = status;
    }
}
