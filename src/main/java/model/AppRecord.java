package model;

/** A library entry for an imported APK file: what the file holds, where it came from and its stored name. */
public final class AppRecord {
    public final String mimeType;
    public final String packageName;
    public final String label;
    public final String versionName;
    public final long versionCode;
    public final String extension;
    public final String displayName;
    public final String sourceId;
    public final long size;
    public final Integer minSdk;
    public final Integer targetSdk;
    public final String abi;
    public final String signature;
    public final long importedAt;
    public final String fileName;

    public AppRecord(String mimeType, String packageName, String label, String versionName, long versionCode,
            String extension, String displayName, String sourceId, long size, Integer minSdk, Integer targetSdk,
            String abi, String signature, long importedAt, String fileName) {
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.label = label;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.extension = extension;
        this.displayName = displayName;
        this.sourceId = sourceId;
        this.size = size;
        this.minSdk = minSdk;
        this.targetSdk = targetSdk;
        this.abi = abi;
        this.signature = signature;
        this.importedAt = importedAt;
        this.fileName = fileName;
    }
}
