package model;

/** What an APK file holds, as read from its package info: names, version, SDK levels, icon, ABIs and signer hash. */
public class ImportedFile {
    public final String packageName;
    public final String label;
    public final String versionName;
    public final long versionCode;
    public final long size;
    public final Integer minSdk;
    public final Integer targetSdk;
    public final byte[] icon;
    public final String abi;
    public final String signature;

    public ImportedFile(String packageName, String label, String versionName, long versionCode, long size,
            Integer minSdk, Integer targetSdk, byte[] icon, String abi, String signature) {
        this.packageName = packageName;
        this.label = label;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.size = size;
        this.minSdk = minSdk;
        this.targetSdk = targetSdk;
        this.icon = icon;
        this.abi = abi;
        this.signature = signature;
    }
}
